/*
 * Converts an X-Ray list-retrieved-traces response between the AWS SDK Java model and an immutable
 * Scala case class whose fields are all Optional. buildAwsValue copies the Scala values into the
 * SDK builder, unwrapping the enum fields and building each trace recursively. wrap goes the other
 * way and returns a ReadOnly view backed by the SDK object, and asEditable on that view rebuilds
 * the case class. asReadOnly chains buildAwsValue and wrap, so it always passes through a fresh
 * SDK object.
 */
package zio.aws.xray.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.aws.core.AwsError
import zio.prelude.data.Optional
import zio.ZIO

/** Retrieved traces.
  *
  * @param retrievalStatus
  *   Current status of the retrieval process.
  * @param traceFormat
  *   Format of the requested traces.
  * @param traces
  *   The retrieved traces.
  * @param nextToken
  *   If the requested trace isn't finished retrieval, use this token to make the next
  *   `ListRetrievedTraces` request to resume retrieval.
  */
final case class ListRetrievedTracesResponse(
  retrievalStatus: Optional[RetrievalStatus] = Optional.Absent,
  traceFormat: Optional[TraceFormatType] = Optional.Absent,
  traces: Optional[Iterable[RetrievedTrace]] = Optional.Absent,
  nextToken: Optional[String] = Optional.Absent
) {
  /**
   * Each trace is built into its SDK form before the list is turned into a Java collection, while
   * nextToken passes through unchanged; optionallyWith hands present values to the matching
   * builder setter.
   */
  def buildAwsValue(): software.amazon.awssdk.services.xray.model.ListRetrievedTracesResponse = {
    import ListRetrievedTracesResponse.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.xray.model.ListRetrievedTracesResponse
      .builder()
      .optionallyWith(retrievalStatus.map(value => value.unwrap))(_.retrievalStatus)
      .optionallyWith(traceFormat.map(value => value.unwrap))(_.traceFormat)
      .optionallyWith(traces.map(value => value.map(value => value.buildAwsValue()).asJavaCollection))(_.traces)
      .optionallyWith(nextToken.map(value => value))(_.nextToken)
      .build()
  }

  /**
   * A new SDK object is built on every call, so the view holds the case class values as they are
   * at that moment.
   */
  def asReadOnly: ListRetrievedTracesResponse.ReadOnly = ListRetrievedTracesResponse.wrap(buildAwsValue())
}
object ListRetrievedTracesResponse {
  /**
   * Created lazily on first use; it supplies the BuilderOps extension imported inside
   * buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.xray.model.ListRetrievedTracesResponse
  ] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Enum and string fields are reused as they are; only traces need converting, element by
     * element, back into editable RetrievedTrace values.
     */
    def asEditable: ListRetrievedTracesResponse =
      ListRetrievedTracesResponse(
        retrievalStatus.map(value => value),
        traceFormat.map(value => value),
        traces.map(value => value.map(value => value.asEditable)),
        nextToken.map(value => value)
      )
    def retrievalStatus: Optional[RetrievalStatus]
    def traceFormat: Optional[TraceFormatType]
    def traces: Optional[List[RetrievedTrace.ReadOnly]]
    def nextToken: Optional[String]
    /**
     * Gives an effect that fails with an AwsError naming the field when the value is Absent, so
     * callers can require it inside ZIO.
     */
    def getRetrievalStatus: ZIO[Any, AwsError, RetrievalStatus] =
      AwsError.unwrapOptionField("retrievalStatus", retrievalStatus)
    def getTraceFormat: ZIO[Any, AwsError, TraceFormatType] = AwsError.unwrapOptionField("traceFormat", traceFormat)
    def getTraces: ZIO[Any, AwsError, List[RetrievedTrace.ReadOnly]] = AwsError.unwrapOptionField("traces", traces)
    def getNextToken: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("nextToken", nextToken)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.xray.model.ListRetrievedTracesResponse
  ) extends zio.aws.xray.model.ListRetrievedTracesResponse.ReadOnly {
    /**
     * These are vals, so each field is read from impl and converted once, when the Wrapper is
     * constructed.
     */
    override val retrievalStatus: Optional[RetrievalStatus] =
      zio.aws.core.internal.optionalFromNullable(impl.retrievalStatus()).map(value => RetrievalStatus.wrap(value))
    override val traceFormat: Optional[TraceFormatType] =
      zio.aws.core.internal.optionalFromNullable(impl.traceFormat()).map(value => TraceFormatType.wrap(value))
    /**
     * A null SDK list becomes Absent, while an empty list becomes Present(Nil).
     */
    override val traces: Optional[List[RetrievedTrace.ReadOnly]] =
      zio.aws.core.internal.optionalFromNullable(impl.traces())
        .map(value => value.asScala.map(value => RetrievedTrace.wrap(value)).toList)
    override val nextToken: Optional[String] =
      zio.aws.core.internal.optionalFromNullable(impl.nextToken()).map(value => value)
  }
  /**
   * Wrapper is private, so this is the only way outside code gets a ReadOnly view of an SDK
   * response.
   */
  def wrap(
    impl: software.amazon.awssdk.services.xray.model.ListRetrievedTracesResponse
  ): zio.aws.xray.model.ListRetrievedTracesResponse.ReadOnly = new Wrapper(impl)
}
