/*
 * Tests the ReadOnly views: the getters on wrapped SDK objects whose fields were never set, the
 * getters on fields that are present, and enum wrapping, including status and format text the SDK
 * doesn't recognise. Each effect runs on the default ZIO runtime through run, which returns typed
 * failures as a Left so they can be compared with assertEquals.
 */
package zio.aws.xray.model

import org.junit.Assert.assertEquals
import org.junit.Test
import software.amazon.awssdk.services.xray.{model => sdk}
import zio.{IO, Runtime, Unsafe}
import zio.aws.core.AwsError
import zio.prelude.data.Optional

/** The getters, the fields that the SDK object leaves null, and the SDK values that the SDK doesn't know. */
class ReadOnlyTest {
  /**
   * An AwsError failure comes back as a Left; getOrThrowFiberFailure throws only when the effect
   * dies or is interrupted.
   */
  private def run[A](effect: IO[AwsError, A]): Either[AwsError, A] =
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect.either).getOrThrowFiberFailure())

  /**
   * Each SDK object is built with no fields set, so each wrapped field is Absent, and each getter
   * must fail with the exact name that getter passes to unwrapOptionField.
   */
  @Test def nullFieldsWrapAbsentAndTheirGettersFailNamingThem(): Unit = {
    val list    = ListRetrievedTracesResponse.wrap(sdk.ListRetrievedTracesResponse.builder().build())
    val graph   = GetRetrievedTracesGraphResponse.wrap(sdk.GetRetrievedTracesGraphResponse.builder().build())
    val service = ServiceId.wrap(sdk.ServiceId.builder().build())
    val span    = Span.wrap(sdk.Span.builder().build())
    val request = UpdateTraceSegmentDestinationRequest.wrap(sdk.UpdateTraceSegmentDestinationRequest.builder().build())
    List(
      "retrievalStatus" -> list.getRetrievalStatus, "traceFormat" -> list.getTraceFormat, "nextToken" -> list.getNextToken,
      "retrievalStatus" -> graph.getRetrievalStatus, "nextToken" -> graph.getNextToken,
      "name" -> service.getName, "accountId" -> service.getAccountId, "type" -> service.getType,
      "id" -> span.getId, "document" -> span.getDocument, "destination" -> request.getDestination
    ).foreach { case (field, getter) => assertEquals(Left(AwsError(s"Field $field is absent")), run(getter)) }
  }

  @Test def gettersOfPresentFieldsSucceedWithTheirValues(): Unit = {
    // The four values are given positionally and become Present through the implicit conversion,
    // so every getter succeeds.
    val service = ServiceId("api", List("api", "web"), "123456789012", "AWS::EC2::Instance").asReadOnly
    assertEquals(
      Right(("api", List("api", "web"), "123456789012", "AWS::EC2::Instance")),
      run(service.getName.zip(service.getNames).zip(service.getAccountId).zip(service.getType))
    )
  }

  @Test def sdkValuesWrapToTheirCases(): Unit = {
    // values() includes UNKNOWN_TO_SDK_VERSION, so these loops also check that the unknown case
    // unwraps to that constant.
    sdk.RetrievalStatus.values().foreach(value => assertEquals(value, RetrievalStatus.wrap(value).unwrap))
    sdk.TraceFormatType.values().foreach(value => assertEquals(value, TraceFormatType.wrap(value).unwrap))
    sdk.TraceSegmentDestination.values().foreach(value => assertEquals(value, TraceSegmentDestination.wrap(value).unwrap))
    // The builder takes raw text here; the SDK getters turn "ARCHIVED" and "JSON" into
    // UNKNOWN_TO_SDK_VERSION, and wrap maps that to unknownToSdkVersion.
    val unknown = ListRetrievedTracesResponse.wrap(
      sdk.ListRetrievedTracesResponse.builder().retrievalStatus("ARCHIVED").traceFormat("JSON").build()
    )
    assertEquals(Optional.Present(RetrievalStatus.unknownToSdkVersion), unknown.retrievalStatus)
    assertEquals(Optional.Present(TraceFormatType.unknownToSdkVersion), unknown.traceFormat)
  }
}
