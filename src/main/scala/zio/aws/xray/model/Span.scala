package zio.aws.xray.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.xray.model.primitives._

/** A segment from a trace that has been ingested by the X-Ray service. The segment can be compiled
  * from documents uploaded with PutTraceSegments, or an inferred segment for a downstream service,
  * generated from a subsegment sent by the service that called it.
  *
  * @param id
  *   The segment's ID.
  * @param document
  *   The segment document.
  */
final case class Span(
  id: Optional[SpanId] = Optional.Absent,
  document: Optional[SpanDocument] = Optional.Absent
) { self =>
  /**
   * Absent fields are left unset on the builder.
   */
  def buildAwsValue(): software.amazon.awssdk.services.xray.model.Span = {
    import Span.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.xray.model.Span
      .builder()
      .optionallyWith(id.map(value => SpanId.unwrap(value)))(_.id)
      .optionallyWith(document.map(value => SpanDocument.unwrap(value)))(_.document)
      .build()
  }

  /**
   * Round-trips through a newly built SDK object, so the view has the same shape as a wrapped SDK
   * response.
   */
  def asReadOnly: Span.ReadOnly = Span.wrap(buildAwsValue())
}
object Span {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.xray.model.Span] =
    BuilderHelper.apply
  trait ReadOnly { self =>
    def asEditable: Span = Span(id.map(value => value), document.map(value => value))
    def id: Optional[SpanId]
    def document: Optional[SpanDocument]
    /**
     * Fails with an AwsError when id is Absent instead of returning an Optional.
     */
    def getId: zio.IO[zio.aws.core.AwsError, SpanId] = zio.aws.core.AwsError.unwrapOptionField("id", id)
    def getDocument: zio.IO[zio.aws.core.AwsError, SpanDocument] =
      zio.aws.core.AwsError.unwrapOptionField("document", document)
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.xray.model.Span) extends Span.ReadOnly {
    /**
     * Null SDK fields become Absent, and both fields are read once when the wrapper is built.
     */
    override val id: Optional[SpanId] = optionalFromNullable(impl.id()).map(value => SpanId(value))
    override val document: Optional[SpanDocument] =
      optionalFromNullable(impl.document()).map(value => SpanDocument(value))
  }
  def wrap(impl: software.amazon.awssdk.services.xray.model.Span): Span.ReadOnly = new Wrapper(impl)
}
