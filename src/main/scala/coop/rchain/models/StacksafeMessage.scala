package coop.rchain.models

import cats.effect.Sync
import com.google.protobuf.CodedInputStream
import scalapb.{GeneratedMessage, Message}

/**
 * A generated message that can also size and parse itself in an effect, so that deeply nested
 * messages cost heap instead of stack.
 */
trait StacksafeMessage[A] extends GeneratedMessage with Message[A] {
  def serializedSizeM: Memo[Int]
  def mergeFromM[F[_]: Sync](input: CodedInputStream): F[A]
}
