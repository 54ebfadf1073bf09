/*
 * Mirrors the SDK's trace format enum as three case objects, XRAY, OTEL and unknownToSdkVersion.
 * wrap maps each SDK constant to its case, and unwrap maps it back, so a round trip returns the
 * constant it started from.
 */
package zio.aws.xray.model

sealed trait TraceFormatType {
  def unwrap: software.amazon.awssdk.services.xray.model.TraceFormatType
}
object TraceFormatType {
  /**
   * A value that the SDK doesn't know arrives as UNKNOWN_TO_SDK_VERSION and wraps to unknownToSdkVersion.
   */
  def wrap(value: software.amazon.awssdk.services.xray.model.TraceFormatType): TraceFormatType =
    // With no default case, a null argument throws a MatchError.
    value match {
      case software.amazon.awssdk.services.xray.model.TraceFormatType.XRAY => XRAY
      case software.amazon.awssdk.services.xray.model.TraceFormatType.OTEL => OTEL
      case software.amazon.awssdk.services.xray.model.TraceFormatType.UNKNOWN_TO_SDK_VERSION => unknownToSdkVersion
    }

  case object unknownToSdkVersion extends TraceFormatType {
    override def unwrap = software.amazon.awssdk.services.xray.model.TraceFormatType.UNKNOWN_TO_SDK_VERSION
  }
  case object XRAY extends TraceFormatType {
    override def unwrap = software.amazon.awssdk.services.xray.model.TraceFormatType.XRAY
  }
  case object OTEL extends TraceFormatType {
    override def unwrap = software.amazon.awssdk.services.xray.model.TraceFormatType.OTEL
  }
}
