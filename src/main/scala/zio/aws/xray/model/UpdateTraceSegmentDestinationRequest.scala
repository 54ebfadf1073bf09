/*
 * Converts a request to update the X-Ray trace segment destination between a Scala case class and
 * the AWS SDK Java request object. buildAwsValue builds the SDK object, wrap views an SDK object
 * through ReadOnly, and asReadOnly chains the two.
 */
package zio.aws.xray.model

import zio.prelude.data.Optional

final case class UpdateTraceSegmentDestinationRequest(
  destination: Optional[TraceSegmentDestination] = Optional.Absent
) {

  def buildAwsValue(): software.amazon.awssdk.services.xray.model.UpdateTraceSegmentDestinationRequest = {
    import UpdateTraceSegmentDestinationRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.xray.model.UpdateTraceSegmentDestinationRequest
      .builder()
      .optionallyWith(destination.map(value => value.unwrap))(_.destination)
      .build()
  }

  def asReadOnly: UpdateTraceSegmentDestinationRequest.ReadOnly =
    // A new SDK object is built on each call, so the view reflects the SDK form of the fields.
    UpdateTraceSegmentDestinationRequest.wrap(buildAwsValue())
}
object UpdateTraceSegmentDestinationRequest {
  private lazy val zioAwsBuilderHelper: zio.aws.core.BuilderHelper[software.amazon.awssdk.services.xray.model.UpdateTraceSegmentDestinationRequest] =
    zio.aws.core.BuilderHelper.apply

  trait ReadOnly {
    def asEditable: UpdateTraceSegmentDestinationRequest =
      UpdateTraceSegmentDestinationRequest(destination.map(value => value))
    def destination: Optional[TraceSegmentDestination]
    def getDestination: zio.ZIO[Any, zio.aws.core.AwsError, TraceSegmentDestination] =
      // Fails with an AwsError naming "destination" when the field is Absent.
      zio.aws.core.AwsError.unwrapOptionField("destination", destination)
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.xray.model.UpdateTraceSegmentDestinationRequest
  ) extends ReadOnly {
    override val destination: Optional[TraceSegmentDestination] =
      // A null SDK value becomes Absent; being a val, the conversion runs once per Wrapper.
      zio.aws.core.internal.optionalFromNullable(impl.destination())
        .map(value => TraceSegmentDestination.wrap(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.xray.model.UpdateTraceSegmentDestinationRequest
  ): UpdateTraceSegmentDestinationRequest.ReadOnly = new Wrapper(impl)
}
