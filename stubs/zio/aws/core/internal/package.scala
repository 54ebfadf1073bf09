// Stand-in for the zio.aws.core internal helpers, which are not served: only what the model files call.
package zio.aws.core

import zio.prelude.data.Optional

package object internal {
  /** Absent for null, Present otherwise. */
  def optionalFromNullable[A](value: A): Optional[A] = if (value == null) Optional.Absent else Optional.Present(value)
}
