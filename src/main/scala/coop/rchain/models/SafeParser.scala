package coop.rchain.models

import cats.effect.Sync
import cats.implicits._
import com.google.protobuf.CodedInputStream
import scalapb.Message

object SafeParser {

  /**
   * Reads one length-delimited nested message into `message`, as scalapb.LiteParser.readMessage
   * does, with every step suspended in F. A StacksafeMessage merges through mergeFromM.
   */
  def readMessage[F[_]: Sync, A <: Message[A]](input: CodedInputStream, message: A): F[A] =
    Sync[F].defer {
      val length   = input.readRawVarint32()
      val oldLimit = input.pushLimit(length)
      val merged = message match {
        case m: StacksafeMessage[_] => m.mergeFromM[F](input).asInstanceOf[F[A]]
        case m                      => Sync[F].delay(m.mergeFrom(input))
      }
      merged.map { result =>
        input.checkLastTagWas(0)
        input.popLimit(oldLimit)
        result
      }
    }
}
