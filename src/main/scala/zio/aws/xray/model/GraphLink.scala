/*
 * Converts an X-Ray graph link between an immutable Scala value and the AWS SDK object, in both
 * directions. buildAwsValue passes each Present field to the SDK builder through optionallyWith
 * and leaves the builder untouched for each Absent one. wrap goes the other way: Wrapper reads
 * every SDK field once, when it is built, and turns a null into Absent. asReadOnly chains the two,
 * asEditable copies a ReadOnly back into the case class, and each get method fails with an
 * AwsError naming its field when that field is Absent.
 */
package zio.aws.xray.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** A link from a source trace to its destination traces. */
final case class GraphLink(
  referenceType: Optional[String] = Optional.Absent,
  sourceTraceId: Optional[String] = Optional.Absent,
  destinationTraceIds: Optional[Iterable[String]] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.xray.model.GraphLink = {
    import GraphLink.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.xray.model.GraphLink
      .builder()
      .optionallyWith(referenceType.map(value => value))(_.referenceType)
      .optionallyWith(sourceTraceId.map(value => value))(_.sourceTraceId)
      .optionallyWith(destinationTraceIds.map(value => value.map(item => item).asJavaCollection))(_.destinationTraceIds)
      .build()
  }
  /**
   * Going through the SDK object means a ReadOnly made from a case class reads exactly as one
   * wrapped from an SDK response would.
   */
  def asReadOnly: GraphLink.ReadOnly = GraphLink.wrap(buildAwsValue())
}
object GraphLink {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.xray.model.GraphLink] =
    BuilderHelper.apply
  trait ReadOnly {
    def asEditable: GraphLink = GraphLink(
      referenceType = referenceType.map(value => value),
      sourceTraceId = sourceTraceId.map(value => value),
      destinationTraceIds = destinationTraceIds.map(value => value)
    )
    def referenceType: Optional[String]
    def sourceTraceId: Optional[String]
    /**
     * Typed as List although the case class field is an Iterable, so asEditable always gives back
     * a List.
     */
    def destinationTraceIds: Optional[List[String]]
    def getReferenceType: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("referenceType", referenceType)
    def getSourceTraceId: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("sourceTraceId", sourceTraceId)
    def getDestinationTraceIds: ZIO[Any, AwsError, List[String]] =
      AwsError.unwrapOptionField("destinationTraceIds", destinationTraceIds)
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.xray.model.GraphLink) extends GraphLink.ReadOnly {
    override val referenceType: Optional[String] = optionalFromNullable(impl.referenceType()).map(value => value)
    override val sourceTraceId: Optional[String] = optionalFromNullable(impl.sourceTraceId()).map(value => value)
    /**
     * The Java list is copied into a Scala List here, so later reads never touch the SDK object.
     */
    override val destinationTraceIds: Optional[List[String]] =
      optionalFromNullable(impl.destinationTraceIds()).map(value => value.asScala.map(item => item).toList)
  }
  def wrap(impl: software.amazon.awssdk.services.xray.model.GraphLink): GraphLink.ReadOnly = new Wrapper(impl)
}
