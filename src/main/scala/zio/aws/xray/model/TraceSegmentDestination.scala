/*
 * Mirrors the SDK's trace segment destination enum as three case objects. The Scala names differ
 * from the SDK constants: XRay unwraps to X_RAY and CloudWatchLogs to CLOUD_WATCH_LOGS. wrap and
 * unwrap are exact inverses, and the update request test checks the CloudWatchLogs to
 * CLOUD_WATCH_LOGS mapping.
 */
package zio.aws.xray.model

sealed trait TraceSegmentDestination {
  def unwrap: software.amazon.awssdk.services.xray.model.TraceSegmentDestination
}
object TraceSegmentDestination {
  /**
   * A value that the SDK doesn't know arrives as UNKNOWN_TO_SDK_VERSION and wraps to unknownToSdkVersion.
   */
  def wrap(value: software.amazon.awssdk.services.xray.model.TraceSegmentDestination): TraceSegmentDestination =
    value match {
      case software.amazon.awssdk.services.xray.model.TraceSegmentDestination.X_RAY            => XRay
      case software.amazon.awssdk.services.xray.model.TraceSegmentDestination.CLOUD_WATCH_LOGS => CloudWatchLogs
      case software.amazon.awssdk.services.xray.model.TraceSegmentDestination.UNKNOWN_TO_SDK_VERSION =>
        unknownToSdkVersion
    }

  case object unknownToSdkVersion extends TraceSegmentDestination {
    override def unwrap = software.amazon.awssdk.services.xray.model.TraceSegmentDestination.UNKNOWN_TO_SDK_VERSION
  }
  case object XRay extends TraceSegmentDestination {
    override def unwrap = software.amazon.awssdk.services.xray.model.TraceSegmentDestination.X_RAY
  }
  case object CloudWatchLogs extends TraceSegmentDestination {
    override def unwrap = software.amazon.awssdk.services.xray.model.TraceSegmentDestination.CLOUD_WATCH_LOGS
  }
}
