/*
 * Converts an X-Ray retrieved-traces-graph response between the AWS Java SDK model and an
 * immutable Scala case class. buildAwsValue passes each Optional field to the SDK builder. wrap
 * goes the other way: it gives a ReadOnly view whose vals are read from the SDK object when the
 * view is constructed, with nullable getters turned into Optional. asReadOnly chains the two
 * directions, and ReadOnly.asEditable turns a view back into the case class.
 */
package zio.aws.xray.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.prelude.data.Optional

final case class GetRetrievedTracesGraphResponse(
  retrievalStatus: Optional[RetrievalStatus] = Optional.Absent,
  services: Optional[Iterable[RetrievedService]] = Optional.Absent,
  nextToken: Optional[String] = Optional.Absent
) { self =>

  /**
   * The three nested BuilderOps wrappers apply the fields from the innermost out: retrievalStatus,
   * then services, then nextToken. Each optionallyWith call gets one Optional field and its
   * builder setter. Each service is built into its SDK value and passed as a Java collection.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.xray.model.GetRetrievedTracesGraphResponse = {
    import GetRetrievedTracesGraphResponse.zioAwsBuilderHelper.BuilderOps
    GetRetrievedTracesGraphResponse
      .zioAwsBuilderHelper
      .BuilderOps(
        GetRetrievedTracesGraphResponse
          .zioAwsBuilderHelper
          .BuilderOps(
            GetRetrievedTracesGraphResponse
              .zioAwsBuilderHelper
              .BuilderOps(
                software
                  .amazon
                  .awssdk
                  .services
                  .xray
                  .model
                  .GetRetrievedTracesGraphResponse
                  .builder()
              )
              .optionallyWith(retrievalStatus.map(value => value.unwrap))(_.retrievalStatus)
          )
          .optionallyWith(
            services
              .map(value => value.map(item => item.buildAwsValue()).asJavaCollection)
          )(_.services)
      )
      .optionallyWith(nextToken.map(value => value))(_.nextToken)
      .build()
  }

  /**
   * Goes through a freshly built SDK object, so the result is a Wrapper over that object rather
   * than a view of this case class.
   */
  def asReadOnly: GetRetrievedTracesGraphResponse.ReadOnly =
    GetRetrievedTracesGraphResponse.wrap(buildAwsValue())
}
object GetRetrievedTracesGraphResponse {

  /**
   * Lazy, so the helper is created on the first buildAwsValue call.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.xray.model.GetRetrievedTracesGraphResponse] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: GetRetrievedTracesGraphResponse =
      GetRetrievedTracesGraphResponse(
        retrievalStatus = retrievalStatus.map(value => value),
        services = services.map(value => value.map(item => item.asEditable)),
        nextToken = nextToken.map(value => value)
      )
    def retrievalStatus: Optional[RetrievalStatus]
    def services: Optional[List[RetrievedService.ReadOnly]]
    def nextToken: Optional[String]
    /**
     * Each getter lifts its Optional into ZIO through AwsError.unwrapOptionField and passes the
     * field name for use in the error.
     */
    def getRetrievalStatus: ZIO[Any, AwsError, RetrievalStatus] =
      AwsError.unwrapOptionField("retrievalStatus", retrievalStatus)
    def getServices: ZIO[Any, AwsError, List[RetrievedService.ReadOnly]] =
      AwsError.unwrapOptionField("services", services)
    def getNextToken: ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("nextToken", nextToken)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.xray.model.GetRetrievedTracesGraphResponse
  ) extends zio.aws.xray.model.GetRetrievedTracesGraphResponse.ReadOnly {

    override val retrievalStatus: Optional[RetrievalStatus] =
      zio.aws.core.internal.optionalFromNullable(impl.retrievalStatus()).map(value => RetrievalStatus.wrap(value))
    /**
     * toList copies the Java list into an immutable Scala List of wrapped items, once, when the
     * Wrapper is constructed.
     */
    override val services: Optional[List[RetrievedService.ReadOnly]] = zio.aws.core.internal.optionalFromNullable(
      impl.services()
    ).map(value => value.asScala.map(item => RetrievedService.wrap(item)).toList)
    override val nextToken: Optional[String] =
      zio.aws.core.internal.optionalFromNullable(impl.nextToken()).map(value => value)
  }

  def wrap(
    impl: software.amazon.awssdk.services.xray.model.GetRetrievedTracesGraphResponse
  ): zio.aws.xray.model.GetRetrievedTracesGraphResponse.ReadOnly = new Wrapper(impl)
}
