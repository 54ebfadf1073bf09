/*
 * Defines zio-prelude String subtypes, which are Strings at runtime but distinct types at compile
 * time.
 */
package zio.aws.xray.model

import zio.prelude.Subtype

package object primitives {
  object SpanId extends Subtype[String]
  type SpanId = SpanId.Type
  object SpanDocument extends Subtype[String]
  type SpanDocument = SpanDocument.Type
  object TraceId extends Subtype[String]
  type TraceId = TraceId.Type
}
