/*
 * Mirrors the SDK's retrieval status enum as a sealed set of case objects, one for each of the
 * seven SDK constants. wrap maps each SDK constant to its case, and each case's unwrap returns
 * that same constant, so wrap followed by unwrap gives back its input; the test's loop over
 * values() checks this for every constant.
 */
package zio.aws.xray.model

sealed trait RetrievalStatus {
  def unwrap: software.amazon.awssdk.services.xray.model.RetrievalStatus
}
object RetrievalStatus {
  /**
   * A value that the SDK doesn't know arrives as UNKNOWN_TO_SDK_VERSION and wraps to unknownToSdkVersion.
   */
  def wrap(value: software.amazon.awssdk.services.xray.model.RetrievalStatus): RetrievalStatus =
    // The match has no default case, so a null argument matches nothing and throws a MatchError.
    value match {
      case software.amazon.awssdk.services.xray.model.RetrievalStatus.SCHEDULED => SCHEDULED
      case software.amazon.awssdk.services.xray.model.RetrievalStatus.RUNNING   => RUNNING
      case software.amazon.awssdk.services.xray.model.RetrievalStatus.COMPLETE  => COMPLETE
      case software.amazon.awssdk.services.xray.model.RetrievalStatus.FAILED    => FAILED
      case software.amazon.awssdk.services.xray.model.RetrievalStatus.CANCELLED => CANCELLED
      case software.amazon.awssdk.services.xray.model.RetrievalStatus.TIMEOUT   => TIMEOUT
      case software.amazon.awssdk.services.xray.model.RetrievalStatus.UNKNOWN_TO_SDK_VERSION => unknownToSdkVersion
    }

  /**
   * Status text the SDK doesn't recognise reaches wrap as UNKNOWN_TO_SDK_VERSION, so this case
   * keeps no trace of the original text, and unwrapping it yields only that constant.
   */
  case object unknownToSdkVersion extends RetrievalStatus {
    override def unwrap = software.amazon.awssdk.services.xray.model.RetrievalStatus.UNKNOWN_TO_SDK_VERSION
  }
  case object SCHEDULED extends RetrievalStatus {
    override def unwrap = software.amazon.awssdk.services.xray.model.RetrievalStatus.SCHEDULED
  }
  case object RUNNING extends RetrievalStatus {
    override def unwrap = software.amazon.awssdk.services.xray.model.RetrievalStatus.RUNNING
  }
  case object COMPLETE extends RetrievalStatus {
    override def unwrap = software.amazon.awssdk.services.xray.model.RetrievalStatus.COMPLETE
  }
  case object FAILED extends RetrievalStatus {
    override def unwrap = software.amazon.awssdk.services.xray.model.RetrievalStatus.FAILED
  }
  case object CANCELLED extends RetrievalStatus {
    override def unwrap = software.amazon.awssdk.services.xray.model.RetrievalStatus.CANCELLED
  }
  case object TIMEOUT extends RetrievalStatus {
    override def unwrap = software.amazon.awssdk.services.xray.model.RetrievalStatus.TIMEOUT
  }
}
