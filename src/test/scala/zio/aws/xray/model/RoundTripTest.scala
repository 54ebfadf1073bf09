/*
 * Checks, for each model, that buildAwsValue gives an SDK object equal to one made by hand with
 * the SDK's builders, and that wrapping the SDK object and calling asEditable gives back a value
 * equal to the original. Nested models are covered at two depths: spans inside traces inside a
 * list response, and links inside services inside a graph response. The checks rely on the SDK
 * objects' value equality and on case class equality.
 */
package zio.aws.xray.model

import org.junit.Assert.assertEquals
import org.junit.Test
import software.amazon.awssdk.services.xray.{model => sdk}
import zio.aws.xray.model.primitives._

/** Each job: the value turns into the SDK object that the SDK's own builders make, and wraps back to itself. */
class RoundTripTest {
  /**
   * This helper and span below build the same span in both forms, with the document "doc-"
   * followed by the id, so their results can be compared directly.
   */
  private def sdkSpan(id: String) = sdk.Span.builder().id(id).document(s"doc-$id").build()
  private def span(id: String)    = Span(SpanId(id), SpanDocument(s"doc-$id"))

  @Test def span(): Unit = {
    val value = span("s1")
    assertEquals(sdkSpan("s1"), value.buildAwsValue())
    assertEquals(value, Span.wrap(value.buildAwsValue()).asEditable)
  }

  @Test def serviceId(): Unit = {
    val value = ServiceId("api", List("api", "api-v2"), "123456789012", "AWS::EC2::Instance")
    val expected = sdk.ServiceId.builder().name("api").names("api", "api-v2").accountId("123456789012")
      .`type`("AWS::EC2::Instance").build()
    assertEquals(expected, value.buildAwsValue())
    assertEquals(value, value.asReadOnly.asEditable)
  }

  @Test def updateTraceSegmentDestinationRequest(): Unit = {
    val value = UpdateTraceSegmentDestinationRequest(TraceSegmentDestination.CloudWatchLogs)
    // Only the destination field is compared here, not the whole SDK object.
    assertEquals(sdk.TraceSegmentDestination.CLOUD_WATCH_LOGS, value.buildAwsValue().destination())
    assertEquals(value, value.asReadOnly.asEditable)
  }

  @Test def listRetrievedTracesResponse(): Unit = {
    val value = ListRetrievedTracesResponse(
      RetrievalStatus.COMPLETE,
      TraceFormatType.OTEL,
      List(RetrievedTrace(TraceId("t1"), 0.5, List(span("s1"), span("s2"))), RetrievedTrace(TraceId("t2"), 2.0, List(span("s3")))),
      "next"
    )
    val expected = sdk.ListRetrievedTracesResponse.builder().retrievalStatus(sdk.RetrievalStatus.COMPLETE)
      .traceFormat(sdk.TraceFormatType.OTEL)
      .traces(
        sdk.RetrievedTrace.builder().id("t1").duration(0.5).spans(sdkSpan("s1"), sdkSpan("s2")).build(),
        sdk.RetrievedTrace.builder().id("t2").duration(2.0).spans(sdkSpan("s3")).build()
      ).nextToken("next").build()
    assertEquals(expected, value.buildAwsValue())
    // The value is wrapped from the hand-built SDK object, not from its own buildAwsValue, so each
    // direction is checked on its own.
    assertEquals(value, ListRetrievedTracesResponse.wrap(expected).asEditable)
  }

  @Test def getRetrievedTracesGraphResponse(): Unit = {
    // For example, link(1) is GraphLink("parent", "t1", List("t1-a", "t1-b")), and sdkLink(1)
    // builds the same link with the SDK builder.
    def link(n: Int) = GraphLink("parent", s"t$n", List(s"t$n-a", s"t$n-b"))
    def sdkLink(n: Int) =
      sdk.GraphLink.builder().referenceType("parent").sourceTraceId(s"t$n").destinationTraceIds(s"t$n-a", s"t$n-b").build()
    val value = GetRetrievedTracesGraphResponse(
      RetrievalStatus.RUNNING,
      List(RetrievedService(List(link(1), link(2))), RetrievedService(List(link(3)))),
      "next"
    )
    val expected = sdk.GetRetrievedTracesGraphResponse.builder().retrievalStatus(sdk.RetrievalStatus.RUNNING)
      .services(
        sdk.RetrievedService.builder().links(sdkLink(1), sdkLink(2)).build(),
        sdk.RetrievedService.builder().links(sdkLink(3)).build()
      ).nextToken("next").build()
    assertEquals(expected, value.buildAwsValue())
    // Equality holds only if the nested service and link lists keep their order through wrapping.
    assertEquals(value, GetRetrievedTracesGraphResponse.wrap(expected).asEditable)
  }
}
