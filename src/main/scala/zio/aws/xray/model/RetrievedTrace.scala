/*
 * Converts a retrieved trace (an id, a duration and a list of spans) between the case class and
 * the SDK object. Going out, the TraceId subtype is stripped to its String, the duration is boxed,
 * and each span is built through Span's own buildAwsValue. Coming back, Wrapper tags the id as a
 * TraceId again, unboxes the duration and wraps each span with Span.wrap. As in the other models,
 * Absent fields are skipped when building, null fields are read as Absent, and the get methods
 * fail with the field's name.
 */
package zio.aws.xray.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.xray.model.primitives._

/** A retrieved trace: its id, its duration and its spans. */
final case class RetrievedTrace(
  id: Optional[TraceId] = Optional.Absent,
  duration: Optional[Double] = Optional.Absent,
  spans: Optional[Iterable[Span]] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.xray.model.RetrievedTrace = {
    import RetrievedTrace.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.xray.model.RetrievedTrace
      .builder()
      .optionallyWith(id.map(value => TraceId.unwrap(value)))(_.id)
      .optionallyWith(duration.map(value => value: java.lang.Double))(_.duration)
      .optionallyWith(spans.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(_.spans)
      .build()
  }
  def asReadOnly: RetrievedTrace.ReadOnly = RetrievedTrace.wrap(buildAwsValue())
}
object RetrievedTrace {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.xray.model.RetrievedTrace] =
    BuilderHelper.apply
  trait ReadOnly {
    def asEditable: RetrievedTrace = RetrievedTrace(
      id = id.map(value => value),
      duration = duration.map(value => value),
      spans = spans.map(value => value.map(item => item.asEditable))
    )
    def id: Optional[TraceId]
    def duration: Optional[Double]
    def spans: Optional[List[Span.ReadOnly]]
    def getId: ZIO[Any, AwsError, TraceId]                = AwsError.unwrapOptionField("id", id)
    def getDuration: ZIO[Any, AwsError, Double]           = AwsError.unwrapOptionField("duration", duration)
    def getSpans: ZIO[Any, AwsError, List[Span.ReadOnly]] = AwsError.unwrapOptionField("spans", spans)
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.xray.model.RetrievedTrace)
      extends RetrievedTrace.ReadOnly {
    override val id: Optional[TraceId]        = optionalFromNullable(impl.id()).map(value => TraceId(value))
    /**
     * optionalFromNullable has already turned a null into Absent, so the ascription to Double only
     * ever unboxes a non-null value.
     */
    override val duration: Optional[Double]   = optionalFromNullable(impl.duration()).map(value => value: Double)
    override val spans: Optional[List[Span.ReadOnly]] =
      optionalFromNullable(impl.spans()).map(value => value.asScala.map(item => Span.wrap(item)).toList)
  }
  def wrap(impl: software.amazon.awssdk.services.xray.model.RetrievedTrace): RetrievedTrace.ReadOnly =
    new Wrapper(impl)
}
