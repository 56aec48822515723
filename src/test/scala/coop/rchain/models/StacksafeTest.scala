/*
 * Checks that stack-safe parsing, sizing, equality and hashing agree with the plain scalapb code
 * paths on every StacksafeMessage in the samples. They must also survive a Bundle nested 50000
 * levels deep, where plain serializedSize overflows the stack. mergeFromM parses into a fresh
 * default instance through Coeval, so its result can be compared directly with parseFrom.
 */
package coop.rchain.models

import com.google.protobuf.{CodedInputStream, CodedOutputStream, InvalidProtocolBufferException}
import coop.rchain.Samples._
import coop.rchain.casper.protocol._
import coop.rchain.comm.protocol.routing._
import monix.eval.Coeval
import org.junit.Assert._
import org.junit.Test

class StacksafeTest {
  private val stacksafe = all.collect { case m: StacksafeMessage[_] => m }

  private def mergeFromM(m: StacksafeMessage[_], bytes: Array[Byte]): Any =
    m.companion.defaultInstance
      .asInstanceOf[StacksafeMessage[_]]
      .mergeFromM[Coeval](CodedInputStream.newInstance(bytes))
      .value

  @Test def mergeFromMMatchesParseFrom(): Unit =
    stacksafe.foreach { m =>
      assertEquals(m.companion.parseFrom(m.toByteArray), mergeFromM(m, m.toByteArray))
    }

  @Test def serializedSizeMMatchesSerializedSize(): Unit =
    stacksafe.foreach(m => assertEquals(m.serializedSize, m.serializedSizeM.get.value))

  @Test def equalityAndHashing(): Unit = {
    all.foreach { m =>
      val copy = m.companion.parseFrom(m.toByteArray)
      // A parsed copy is a different instance, so this checks structural equality and that
      // hashCode agrees with it.
      assertTrue(m == copy)
      assertEquals(m.hashCode, copy.hashCode)
    }
    val different = Seq(
      block -> block.withSeqNum(4),
      block -> block.withJustifications(justifications.reverse),
      processed -> processed.clearCost,
      events(0) -> Event().withComm(CommEvent(produces = Seq(produce))),
      metadata -> metadata.withParents(metadata.parents.take(1)),
      responses(0) -> TLResponse(),
      Bundle(par(3)) -> Bundle(par(3), writeFlag = true)
    )
    different.foreach { case (a, b) => assertNotEquals(a, b) }
  }

  @Test def equalsAgainstAnotherTypeIsFalse(): Unit = {
    assertFalse(Disconnect() == Heartbeat())
    assertFalse(TLResponse() == Protocol())
    assertFalse(EGte() == Bundle())
    assertFalse(deploy.equals(deploy.toByteString))
  }

  @Test def deepTreeSizesComparesAndHashes(): Unit = {
    val depth = 50000
    val deep  = Bundle(par(depth))
    try {
      deep.serializedSize
      fail("plain serializedSize should overflow the stack")
    } catch { case _: StackOverflowError => () }

    // The same size, computed level by level from the bottom.
    val expected = (1 to depth).foldLeft(0) { (bodySize, i) =>
      // A level's Bundle holds the nested Par as field 1 only when that Par is non-empty, and
      // writeFlag and readFlag each add 2 bytes when set; the enclosing Par wraps it with a 1-byte
      // tag and a length. At i = 1 the body is empty and neither flag is set, so the bundle is 0
      // bytes and the Par is 1 + 1 + 0 = 2.
      val bundle = (if (bodySize > 0) 1 + CodedOutputStream.computeUInt32SizeNoTag(bodySize) + bodySize else 0) +
        (if (i % 2 == 0) 2 else 0) + (if (i % 3 == 0) 2 else 0)
      1 + CodedOutputStream.computeUInt32SizeNoTag(bundle) + bundle
    }
    // The outermost Bundle wraps the deepest Par the same way, as a length-delimited field with a
    // 1-byte tag.
    val bundleSize = 1 + CodedOutputStream.computeUInt32SizeNoTag(expected) + expected
    assertEquals(bundleSize, Bundle(par(depth)).serializedSizeM.get.value)

    assertTrue(deep == Bundle(par(depth)))
    assertEquals(deep.hashCode, Bundle(par(depth)).hashCode)
    assertFalse(deep == Bundle(par(depth - 1)))
  }

  @Test def truncatedNestedMessageFailsLikeMergeFrom(): Unit = {
    // Cut inside DeployData's deployer bytes, the first field of the nested deploy.
    val truncated = processed.toByteArray.take(6)
    def failure(parse: => Any): Class[_] =
      try { parse; null } catch { case e: InvalidProtocolBufferException => e.getClass }
    val plain = failure(ProcessedDeploy.parseFrom(truncated))
    assertNotNull(plain)
    // Only the exception class is compared, so the two error messages may differ.
    assertEquals(plain, failure(mergeFromM(processed, truncated)))
  }
}
