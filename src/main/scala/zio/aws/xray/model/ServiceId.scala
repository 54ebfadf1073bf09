/*
 * Converts an X-Ray service identifier between a Scala case class of four optional fields and the
 * AWS SDK Java model. buildAwsValue copies only the present fields into the SDK builder.
 * asReadOnly round-trips through that SDK object and wraps it. The wrapper reads SDK getters,
 * turning nulls into Absent, and asEditable copies them back into a case class.
 */
package zio.aws.xray.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable
final case class ServiceId(
  name: Optional[String] = Optional.Absent,
  names: Optional[Iterable[String]] = Optional.Absent,
  accountId: Optional[String] = Optional.Absent,
  `type`: Optional[String] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.xray.model.ServiceId = {
    import ServiceId.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.xray.model.ServiceId
      .builder()
      .optionallyWith(name.map(value => value))(_.name)
      .optionallyWith(names.map(value => value.map(item => item).asJavaCollection))(_.names)
      .optionallyWith(accountId.map(value => value))(_.accountId)
      .optionallyWith(`type`.map(value => value))(_.`type`)
      .build()
  }
  def asReadOnly: ServiceId.ReadOnly = ServiceId.wrap(buildAwsValue())
}
object ServiceId {
  /**
   * Lazy, so the helper is built on first use of buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.xray.model.ServiceId] =
    BuilderHelper.apply
  def wrap(impl: software.amazon.awssdk.services.xray.model.ServiceId): ServiceId.ReadOnly =
    new ServiceId.Wrapper(impl)
  trait ReadOnly {
    /**
     * The List from names fits the Iterable field directly, so editing then rebuilding keeps the
     * same values.
     */
    def asEditable: ServiceId = ServiceId(
      name = name.map(value => value),
      names = names.map(value => value),
      accountId = accountId.map(value => value),
      `type` = `type`.map(value => value)
    )
    def name: Optional[String]
    def names: Optional[List[String]]
    def accountId: Optional[String]
    def `type`: Optional[String]
    /**
     * Each get accessor yields the field's value, or a failed AwsError effect given the field name
     * when it is Absent.
     */
    def getName: ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("name", name)
    def getNames: ZIO[Any, AwsError, List[String]] =
      AwsError.unwrapOptionField("names", names)
    def getAccountId: ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("accountId", accountId)
    def getType: ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("type", `type`)
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.xray.model.ServiceId) extends ServiceId.ReadOnly {
    /**
     * These are vals, so each SDK getter is read once, when the wrapper is created.
     */
    override val name: Optional[String] = optionalFromNullable(impl.name()).map(value => value)
    override val names: Optional[List[String]] =
      optionalFromNullable(impl.names()).map(value => value.asScala.map(item => item).toList)
    override val accountId: Optional[String]    = optionalFromNullable(impl.accountId()).map(value => value)
    override val `type`: Optional[String]       = optionalFromNullable(impl.`type`()).map(value => value)
  }
}
