/*
 * Compares scalapb messages field by field inside a Sync effect, recursing through options,
 * sequences, nested messages and oneof cases. equal picks the case and defers it, while allEqual
 * walks two lists pairwise and stops at the first mismatch, so depth becomes flatMap steps instead
 * of stack frames. isMessage is shared with HashM so both walk the same values.
 */
package coop.rchain.models

import cats.effect.Sync
import cats.implicits._
import scalapb.{GeneratedMessage, GeneratedOneof}

/**
 * Structural equality run in F. Nested messages, oneof cases, options and sequences are walked
 * here instead of through their own equals, so deep trees cost no stack.
 */
trait EqualM[A] {
  def equals[F[_]: Sync](self: A, other: Any): F[Boolean]
}

object EqualM {
  def apply[A](implicit ev: EqualM[A]): EqualM[A] = ev

  implicit def messageEqual[A <: GeneratedMessage]: EqualM[A] = new EqualM[A] {
    def equals[F[_]: Sync](self: A, other: Any): F[Boolean] = equal[F](self, other)
  }

  private def equal[F[_]: Sync](a: Any, b: Any): F[Boolean] = Sync[F].defer {
    (a, b) match {
      case (x: Option[_], y: Option[_]) => allEqual[F](x.toList, y.toList)
      case (x: Seq[_], y: Seq[_])       => allEqual[F](x.toList, y.toList)
      case (x: Product, y) if isMessage(x) =>
        // A null or a different class on the right is unequal before any field is read, which is
        // why two empty messages of different types never compare equal.
        if (y == null || x.getClass != y.getClass) Sync[F].pure(false)
        else allEqual[F](x.productIterator.toList, y.asInstanceOf[Product].productIterator.toList)
      case _ => Sync[F].pure(a == b)
    }
  }

  private def allEqual[F[_]: Sync](xs: List[Any], ys: List[Any]): F[Boolean] = (xs, ys) match {
    case (Nil, Nil)         => Sync[F].pure(true)
    // A length mismatch falls to the last case, so None against Some(x) or Seq(a) against Seq(a,
    // b) is false.
    case (x :: xt, y :: yt) => equal[F](x, y).flatMap(same => if (same) allEqual[F](xt, yt) else Sync[F].pure(false))
    case _                  => Sync[F].pure(false)
  }

  private[models] def isMessage(value: Any): Boolean =
    value.isInstanceOf[GeneratedMessage] || value.isInstanceOf[GeneratedOneof]
}
