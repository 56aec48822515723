/*
 * Builds fixed sample messages: a deploy, a block with header, body, state, bonds and
 * justifications, approvals, metadata, events of each oneof case, routing protocols, blobs and
 * responses, all gathered into all. Later values are built from earlier ones, so block reuses
 * justifications and processed. Parsed copies are compared against these exact values, so any
 * field set here must survive a round trip.
 */
package coop.rchain

import com.google.protobuf.ByteString
import coop.rchain.casper.protocol._
import coop.rchain.comm.protocol.routing
import coop.rchain.comm.protocol.routing.{Header => _, _}
import coop.rchain.models.{Bundle, EGte, PCost, Par}
import scalapb.GeneratedMessage

/** Filled messages of every first-commit type, each oneof case included. */
object Samples {
  def bytes(s: String): ByteString = ByteString.copyFromUtf8(s)

  /** A Par holding `depth` nested Bundles. */
  def par(depth: Int): Par =
    (1 to depth).foldLeft(Par())((body, i) => Par(Seq(Bundle(body, writeFlag = i % 2 == 0, readFlag = i % 3 == 0))))

  val deploy = DeployData(bytes("alice"), "@0!(1)", 1546300800000L, bytes("sig"), "ed25519", 1L, 100000L, -1L)
  val bonds  = Seq(Bond(bytes("v1"), 10L), Bond(bytes("v2"), 20L))
  val state  = RChainState(bytes("pre"), bytes("post"), bonds, 7L)
  val produce = ProduceEvent(bytes("channel"))
  val consume = ConsumeEvent(Seq(bytes("a"), bytes("b")))
  /**
   * The three Events cover produce, consume and comm, and are read elsewhere as events(0) to
   * events(2), so reordering this Seq changes which case each check sees.
   */
  val events  = Seq(Event().withProduce(produce), Event().withConsume(consume), Event().withComm(CommEvent(Some(consume), Seq(produce))))
  val processed      = ProcessedDeploy(Some(deploy), Some(PCost(42L)), events, errored = true)
  val justifications = Seq(Justification(bytes("v1"), bytes("h1")), Justification(bytes("v2"), bytes("h2")))
  val block = BlockMessage(
    bytes("hash"),
    Some(Header(Seq(bytes("p1"), bytes("p2")))),
    Some(Body(Some(state), Seq(processed))),
    justifications,
    bytes("sender"),
    3,
    bytes("sig"),
    "ed25519",
    "root",
    bytes("extra")
  )
  val candidate = ApprovedBlockCandidate(Some(block))
  val approval  = BlockApproval(Some(candidate), Some(Signature(bytes("pk"), "ed25519", bytes("sig"))))
  val metadata = BlockMetadataInternal(bytes("hash"), List(bytes("p1"), bytes("p2")), bytes("sender"),
                                       justifications.toList, bonds.toList, 5L, 2, invalid = true)
  val packet = Packet("type", bytes("content"))
  /**
   * Index 0 holds only a header and index 5 a header plus a packet; protocols(1), protocols(5) and
   * protocols(6) are picked by position elsewhere, so the order matters.
   */
  val protocols = Seq(
    Protocol(Some(routing.Header(bytes("me")))),
    Protocol().withHeartbeat(Heartbeat()),
    Protocol().withHeartbeatResponse(HeartbeatResponse()),
    Protocol().withProtocolHandshake(ProtocolHandshake()),
    Protocol().withProtocolHandshakeResponse(ProtocolHandshakeResponse()),
    Protocol(Some(routing.Header(bytes("me")))).withPacket(packet),
    Protocol().withDisconnect(Disconnect())
  )
  val blobs = Seq(
    Blob("block").withBlockMessage(block),
    Blob("approved").withApprovedBlock(ApprovedBlock(Some(candidate), Seq(approval.getSig))),
    Blob("unapproved").withUnapprovedBlock(UnapprovedBlock(Some(candidate))),
    Blob("approval").withBlockApproval(approval)
  )
  val responses = Seq(TLResponse().withNoResponse(NoResponse()), TLResponse().withInternalServerError(InternalServerError(bytes("boom"))))

  /**
   * Bundle and EGte carry nested Pars from par, so the ordinary round-trip checks also pass a few
   * levels of nesting through the stack-safe paths.
   */
  val all: Seq[GeneratedMessage] =
    Seq(deploy, block, approval, metadata, processed, state) ++ events ++ protocols ++ blobs ++ responses ++
      Seq(Disconnect(), Bundle(par(3), readFlag = true), EGte(par(2), par(1)))
}
