package coop.rchain.models

import cats.effect.Sync
import cats.implicits._
import scalapb.GeneratedMessage

import scala.util.hashing.MurmurHash3

/**
 * Structural hash run in F, over the same parts that EqualM compares, so equal messages hash
 * alike. Nested messages are walked here instead of through their own hashCode.
 */
trait HashM[A] {
  def hash[F[_]: Sync](self: A): F[Int]
}

object HashM {
  def apply[A](implicit ev: HashM[A]): HashM[A] = ev

  implicit def messageHash[A <: GeneratedMessage]: HashM[A] = new HashM[A] {
    def hash[F[_]: Sync](self: A): F[Int] = hashOf[F](self)
  }

  private def hashOf[F[_]: Sync](value: Any): F[Int] = Sync[F].defer {
    value match {
      case x: Option[_]                      => mixAll[F](x.toList, "Option".hashCode)
      case x: Seq[_]                         => mixAll[F](x.toList, "Seq".hashCode)
      case x: Product if EqualM.isMessage(x) => mixAll[F](x.productIterator.toList, x.getClass.getName.hashCode)
      case x                                 => Sync[F].pure(x.##)
    }
  }

  private def mixAll[F[_]: Sync](values: List[Any], seed: Int): F[Int] =
    values
      .foldLeft(Sync[F].pure(seed)) { (acc, v) =>
        acc.flatMap(h => hashOf[F](v).map(MurmurHash3.mix(h, _)))
      }
      .map(MurmurHash3.finalizeHash(_, values.length))
}
