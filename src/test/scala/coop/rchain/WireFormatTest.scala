/*
 * Checks that the generated message types keep protobuf wire and API behaviour over every sample
 * in Samples.all: byte round trips, descriptor names, text and field-map readback, lens updates
 * and copies, empty encodings for defaults, merging of repeated oneof cases and repeated fields,
 * and skipping of unknown fields. Each check rebuilds its inputs from the shared samples and
 * compares with assertEquals, which relies on the messages' structural equality.
 */
package coop.rchain

import com.google.protobuf.{CodedInputStream, CodedOutputStream, Descriptors}
import coop.rchain.Samples._
import coop.rchain.casper.protocol._
import coop.rchain.comm.protocol.routing._
import monix.eval.Coeval
import org.junit.Assert._
import org.junit.Test

import scala.collection.JavaConverters._

class WireFormatTest {

  @Test def everyMessageRoundTrips(): Unit =
    all.foreach(m => assertEquals(m, m.companion.parseFrom(m.toByteArray)))

  @Test def descriptorsAndTextReadBack(): Unit =
    all.foreach { m =>
        val c    = m.companion
        val name = m.getClass.getSimpleName
        // The class name must match both descriptor names, so a renamed message type fails here.
        assertEquals(name, c.javaDescriptor.getName)
        assertEquals(name, c.scalaDescriptor.name)
        assertEquals(m, c.messageReads.read(m.toPMessage))
        assertEquals(m, c.fromAscii(m.toProtoString))
        // Fields whose value is null are dropped first, so fromFieldsMap sees only set fields and
        // must still rebuild the same message.
        val fields = c.javaDescriptor.getFields.asScala
          .map(f => f -> m.getFieldByNumber(f.getNumber))
          .collect { case (f, v) if v != null => f -> v }
        assertEquals(m, c.fromFieldsMap(fields.toMap[Descriptors.FieldDescriptor, Any]))
    }

  @Test def lensesAndCopies(): Unit = {
    // One update applies three lenses: a scalar, a scalar two optional levels down, and an append
    // to a repeated field.
    val updated = block.update(_.seqNum := 9, _.body.state.blockNumber := 8L, _.header.parents :+= bytes("p3"))
    assertEquals(9, updated.seqNum)
    assertEquals(8L, updated.getBody.getState.blockNumber)
    assertEquals(Seq(bytes("p1"), bytes("p2"), bytes("p3")), updated.getHeader.parents)
    assertEquals(None, block.clearBody.body)
    assertEquals(justifications :+ justifications.head, block.addJustifications(justifications.head).justifications)

    // withPacket replaces the heartbeat case, so getHeartbeat falls back to the default instance
    // and isHeartbeat is false.
    val withPacket = Protocol().withHeartbeat(Heartbeat()).withPacket(packet)
    assertEquals(packet, withPacket.getPacket)
    assertEquals(Heartbeat.defaultInstance, withPacket.getHeartbeat)
    assertFalse(withPacket.message.isHeartbeat)
    assertEquals(Protocol.Message.Empty, withPacket.clearMessage.message)
    assertEquals(consume, Event().update(_.comm.consume := consume).getComm.getConsume)
    assertEquals(bytes("oops"), TLResponse().update(_.internalServerError.error := bytes("oops")).getInternalServerError.error)
  }

  @Test def defaultsAreNotWritten(): Unit = {
    all.foreach(m => assertEquals(0, m.companion.defaultInstance.asInstanceOf[scalapb.GeneratedMessage].serializedSize))
    // Only the term is set: tag 18 (field 2, length-delimited), length 3, then the text.
    assertArrayEquals(Array[Byte](18, 3, 'a', 'b', 'c'), DeployData(term = "abc").toByteArray)
    // writeFlag is field 2 as a varint, so the tag is (2 << 3) | 0 = 16, followed by the value 1.
    assertArrayEquals(Array[Byte](16, 1), models.Bundle(writeFlag = true).toByteArray)
  }

  @Test def lastOneofCaseWins(): Unit = {
    def both[A <: scalapb.GeneratedMessage](first: A, second: A) = first.toByteArray ++ second.toByteArray
    // Concatenated encodings parse as one message, and a later oneof case replaces an earlier one,
    // so the second of each pair wins.
    assertEquals(events(1), Event.parseFrom(both(events(0), events(1))))
    assertEquals(protocols(1), Protocol.parseFrom(both(protocols(6), protocols(1))))
    assertEquals(blobs(3), Blob.parseFrom(both(blobs(0), blobs(3))))
    assertEquals(responses(0), TLResponse.parseFrom(both(responses(1), responses(0))))

    // The same case read twice merges into the one read before it, in parseFrom and in mergeFromM.
    val commTwice = both(events(2), events(2))
    val merged    = Event().withComm(CommEvent(Some(ConsumeEvent(consume.channelsHashes ++ consume.channelsHashes)), Seq(produce, produce)))
    assertEquals(merged, Event.parseFrom(commTwice))
    assertEquals(merged, Event.defaultInstance.mergeFromM[Coeval](CodedInputStream.newInstance(commTwice)).value)
    // Two packet cases merge field by field, type from the first and content from the second,
    // giving protocols(5) without its header.
    assertEquals(protocols(5).clearHeader, Protocol.parseFrom(both(Protocol().withPacket(Packet("type")), Protocol().withPacket(Packet(content = bytes("content"))))))
    assertEquals(Blob().withBlockMessage(BlockMessage(seqNum = 3, shardId = "root")),
                 Blob.parseFrom(both(Blob().withBlockMessage(BlockMessage(seqNum = 3)), Blob().withBlockMessage(BlockMessage(shardId = "root")))))
    val errorTwice = both(responses(1), TLResponse().withInternalServerError(InternalServerError()))
    // An empty InternalServerError encodes its case with no fields, so merging it into
    // responses(1) keeps the earlier error bytes.
    assertEquals(responses(1), TLResponse.parseFrom(errorTwice))
    assertEquals(responses(1), TLResponse.defaultInstance.mergeFromM[Coeval](CodedInputStream.newInstance(errorTwice)).value)
  }

  @Test def unknownFieldsAreSkipped(): Unit = {
    val unknown = new java.io.ByteArrayOutputStream()
    val out     = CodedOutputStream.newInstance(unknown)
    // Field numbers 98 to 100, with varint, length-delimited and fixed32 wire types, must be
    // unused by every sample type, so parsing has to skip all three.
    out.writeInt64(98, 5L)
    out.writeString(99, "future")
    out.writeFixed32(100, 7)
    out.flush()
    all.foreach(m => assertEquals(m, m.companion.parseFrom(m.toByteArray ++ unknown.toByteArray)))
  }

  @Test def repeatedFieldsKeepOrderAndAppend(): Unit = {
    val other = BlockMessage(justifications = Seq(Justification(bytes("v3"), bytes("h3"))))
    val merged = BlockMessage.parseFrom(block.toByteArray ++ other.toByteArray)
    assertEquals(justifications ++ other.justifications, merged.justifications)
    val metadataTwice = BlockMetadataInternal.parseFrom(metadata.toByteArray ++ metadata.toByteArray)
    assertEquals(metadata.parents ++ metadata.parents, metadataTwice.parents)
    assertEquals(metadata.bonds ++ metadata.bonds, metadataTwice.bonds)
    // Repeated fields from concatenated encodings append in read order: the reversed bonds first,
    // then the originals.
    assertEquals(bonds.reverse ++ bonds, RChainState.parseFrom(state.withBonds(bonds.reverse).toByteArray ++ state.toByteArray).bonds)
    assertEquals(events.reverse, ProcessedDeploy.parseFrom(processed.withLog(events.reverse).toByteArray).log)
  }
}
