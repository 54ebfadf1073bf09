/*
 * Converts a retrieved service, reduced to its list of graph links, between the case class and the
 * SDK object. Each link goes out through GraphLink's buildAwsValue and comes back through
 * GraphLink.wrap, so the nested links follow GraphLink's rules for Absent and null fields. Only
 * the links field is set on the builder, so everything else on the SDK object stays at the
 * builder's default.
 */
package zio.aws.xray.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** A service in a retrieved traces graph, with its links. The SDK's `service` field is not modelled. */
final case class RetrievedService(links: Optional[Iterable[GraphLink]] = Optional.Absent) {
  def buildAwsValue(): software.amazon.awssdk.services.xray.model.RetrievedService = {
    import RetrievedService.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.xray.model.RetrievedService
      .builder()
      .optionallyWith(links.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(_.links)
      .build()
  }
  def asReadOnly: RetrievedService.ReadOnly = RetrievedService.wrap(buildAwsValue())
}
object RetrievedService {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.xray.model.RetrievedService] =
    BuilderHelper.apply
  trait ReadOnly {
    /**
     * Each nested link ReadOnly is turned back into its case class, so asEditable gives a fully
     * editable tree.
     */
    def asEditable: RetrievedService = RetrievedService(links = links.map(value => value.map(item => item.asEditable)))
    def links: Optional[List[GraphLink.ReadOnly]]
    def getLinks: ZIO[Any, AwsError, List[GraphLink.ReadOnly]] = AwsError.unwrapOptionField("links", links)
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.xray.model.RetrievedService)
      extends RetrievedService.ReadOnly {
    override val links: Optional[List[GraphLink.ReadOnly]] =
      // A null links list becomes Absent; otherwise every SDK link is wrapped, in order, into a
      // List.
      optionalFromNullable(impl.links()).map(value => value.asScala.map(item => GraphLink.wrap(item)).toList)
  }
  def wrap(impl: software.amazon.awssdk.services.xray.model.RetrievedService): RetrievedService.ReadOnly =
    new Wrapper(impl)
}
