/*
 * Defines a routing-protocol message that has no fields, and a companion that builds it from
 * descriptors or field maps. Equality and hashing use EqualM and HashM run in Coeval instead of
 * the case-class defaults. Parsing, either directly through mergeFrom or inside an effect through
 * mergeFromM, reads tags until tag 0 and skips every other field. Any well-formed input therefore
 * yields a fresh Disconnect. Its encoded size is fixed at zero, and a stack-safe size is memoised
 * beside it.
 */
package coop.rchain.comm.protocol.routing

@SerialVersionUID(0L)
final case class Disconnect(
    ) extends coop.rchain.models.StacksafeMessage[Disconnect] with scalapb.lenses.Updatable[Disconnect] {

    /**
     * Calling .value forces the Coeval at once, so the comparison runs synchronously.
     */
    override def equals(x: Any): Boolean = {
      coop.rchain.models.EqualM[coop.rchain.comm.protocol.routing.Disconnect].equals[monix.eval.Coeval](this, x).value
    }

    override def hashCode(): Int = {
      coop.rchain.models.HashM[coop.rchain.comm.protocol.routing.Disconnect].hash[monix.eval.Coeval](this).value
    }

    /**
     * With no fields nothing is encoded, so the size is 0 bytes.
     */
    final override def serializedSize: Int = 0
    @transient var _serializedSizeM: coop.rchain.models.Memo[Int] = null
    /**
     * The lock makes concurrent callers share one Memo. Because the field is transient, it is null
     * again after Java deserialization and gets rebuilt on first use.
     */
    def `serializedSizeM`: coop.rchain.models.Memo[scala.Int] = synchronized {
      if (`_serializedSizeM` == null) `_serializedSizeM` = new coop.rchain.models.Memo(coop.rchain.models.ProtoM.serializedSize(this))
      `_serializedSizeM`
    }
    /**
     * Writes nothing, which matches serializedSize being 0.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
    }
    def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): coop.rchain.comm.protocol.routing.Disconnect = {
      var _done__ = false
      while (!_done__) {
        val _tag__ = _input__.readTag()
        _tag__ match {
          // readTag returns 0 at the end of input, which stops the loop.
          case 0 => _done__ = true
          // Unknown fields are skipped and dropped; for example, input holding a varint field 1
          // still yields Disconnect().
          case tag => _input__.skipField(tag)
        }
      }
      coop.rchain.comm.protocol.routing.Disconnect(
      )
    }
    def mergeFromM[F[_]: _root_.cats.effect.Sync](`_input__`: _root_.com.google.protobuf.CodedInputStream): F[coop.rchain.comm.protocol.routing.Disconnect] = {
      import _root_.cats.implicits._
      // Deferring creates a fresh done flag on each run, so rerunning the same F parses from a
      // clean state.
      _root_.cats.effect.Sync[F].defer {
        var _done__ = false
        _root_.cats.effect.Sync[F].whileM_(_root_.cats.effect.Sync[F].delay(!_done__)) {
          _root_.cats.effect.Sync[F].delay(_input__.readTag()).flatMap { _tag__ =>
            (_tag__ match {
              case 0 => _root_.cats.effect.Sync[F].delay { _done__ = true }
              case tag => _root_.cats.effect.Sync[F].delay(_input__.skipField(tag))
            }).map(_ => ())
          }
        }.map { _ =>
          coop.rchain.comm.protocol.routing.Disconnect(
          )
        }
      }
    }
    /**
     * The message has no field numbers, so every lookup throws MatchError.
     */
    def getFieldByNumber(__fieldNumber: Int): Any = throw new MatchError(__fieldNumber)
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      throw new MatchError(__field)
    }
    def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    def companion = coop.rchain.comm.protocol.routing.Disconnect
}

object Disconnect extends scalapb.GeneratedMessageCompanion[coop.rchain.comm.protocol.routing.Disconnect] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[coop.rchain.comm.protocol.routing.Disconnect] = this
  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, _root_.scala.Any]): coop.rchain.comm.protocol.routing.Disconnect = {
    // Only descriptors of another message type fail; an empty map passes.
    require(__fieldsMap.keys.forall(_.getContainingType() == javaDescriptor), "FieldDescriptor does not match message type.")
    coop.rchain.comm.protocol.routing.Disconnect(
    )
  }
  implicit def messageReads: _root_.scalapb.descriptors.Reads[coop.rchain.comm.protocol.routing.Disconnect] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      require(__fieldsMap.keys.forall(_.containingMessage == scalaDescriptor), "FieldDescriptor does not match message type.")
      coop.rchain.comm.protocol.routing.Disconnect(
      )
    // Any value other than a PMessage is rejected.
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * Index 7 selects this message in RoutingProto's list, and scalaDescriptor must use the same
   * index.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = RoutingProto.javaDescriptor.getMessageTypes().get(7)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = RoutingProto.scalaDescriptor.messages(7)
  def messageCompanionForFieldNumber(__number: Int): _root_.scalapb.GeneratedMessageCompanion[_] = throw new MatchError(__number)
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_]] = Seq.empty
  def enumCompanionForFieldNumber(__fieldNumber: Int): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
  lazy val defaultInstance = coop.rchain.comm.protocol.routing.Disconnect(
  )
  implicit class DisconnectLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.comm.protocol.routing.Disconnect]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, coop.rchain.comm.protocol.routing.Disconnect](_l) {
  }
}
