package coop.rchain.models

import monix.eval.Coeval

/**
 * Runs the given Coeval on the first get and hands back its result afterwards. The computation
 * runs inside the caller's Coeval, so a memo nested in another one adds no stack frame.
 */
final class Memo[A](f: => Coeval[A]) {
  @volatile private[this] var result: Option[A] = None

  def get: Coeval[A] = Coeval.defer {
    result match {
      case Some(a) => Coeval.now(a)
      case None    => f.map { a => result = Some(a); a }
    }
  }
}
