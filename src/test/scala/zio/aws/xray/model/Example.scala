/*
 * Builds a list response with two traces, converts it to the SDK object and wraps it back, and
 * prints both results. It then reads nextToken from a response that has none and prints the
 * resulting failure.
 */
package zio.aws.xray.model

import zio.{Runtime, Unsafe}
import zio.aws.xray.model.primitives._

/** Builds a response with two traces, turns it into the SDK object and back, and reads a missing field. */
object Example {
  def main(args: Array[String]): Unit = {
    def trace(id: String, duration: Double, spanIds: String*) =
      // Plain values are passed where Optional fields are expected, and zio-prelude's implicit
      // conversion wraps each one as Present; for example, span "span-a1" gets the document
      // {"id":"span-a1"}.
      RetrievedTrace(TraceId(id), duration, spanIds.map(spanId => Span(SpanId(spanId), SpanDocument(s"""{"id":"$spanId"}"""))))
    val response = ListRetrievedTracesResponse(
      retrievalStatus = RetrievalStatus.COMPLETE,
      traceFormat = TraceFormatType.XRAY,
      traces = List(trace("1-trace-a", 0.25, "span-a1", "span-a2"), trace("1-trace-b", 1.5, "span-b1")),
      nextToken = "token-2"
    )
    val sdkResponse = response.buildAwsValue()
    println(s"SDK object: $sdkResponse")
    println(s"Back again: ${ListRetrievedTracesResponse.wrap(sdkResponse).asEditable}")
    // The response sets only retrievalStatus, so nextToken is Absent and the getter fails.
    val noToken = ListRetrievedTracesResponse(retrievalStatus = RetrievalStatus.RUNNING).asReadOnly.getNextToken
    Unsafe.unsafe { implicit unsafe =>
      // Running the effect with either turns that failure into Left(AwsError("Field nextToken is
      // absent")), so it is printed rather than thrown.
      println(s"getNextToken without a token: ${Runtime.default.unsafe.run(noToken.either).getOrThrowFiberFailure()}")
    }
  }
}
