/*
 * Defines a protobuf message holding two optional nested messages, an approved block candidate and
 * a signature, plus its companion. Encoding runs through writeTo, which writes each present field
 * as a tag, a varint length and the nested body, using serializedSize for that length. Decoding
 * runs through mergeFrom, or mergeFromM inside an effect, reading tags until tag 0 and merging
 * into the current field values. Equality and hashing go through EqualM and HashM evaluated in
 * Coeval, while the companion supplies descriptors, reflective construction and lenses.
 */
package coop.rchain.casper.protocol

import cats.effect.Sync
import coop.rchain.models.StacksafeMessage
import com.google.protobuf.CodedInputStream
import coop.rchain.models.Memo
import monix.eval.Coeval

@SerialVersionUID(0L)
final case class BlockApproval(
    candidate: _root_.scala.Option[coop.rchain.casper.protocol.ApprovedBlockCandidate] = None,
    sig: _root_.scala.Option[coop.rchain.casper.protocol.Signature] = None
) extends StacksafeMessage[BlockApproval] with scalapb.lenses.Updatable[BlockApproval] {

  /**
   * Compares structurally through the EqualM instance, built as a Coeval and forced with value, so
   * any non-BlockApproval argument is handled by that instance.
   */
  override def equals(x: Any): Boolean =
    coop.rchain.models.EqualM[coop.rchain.casper.protocol.BlockApproval].equals[Coeval](this, x).value

  override def hashCode(): Int =
    coop.rchain.models.HashM[coop.rchain.casper.protocol.BlockApproval].hash[Coeval](this).value

  /**
   * Holds the cached encoded size, where 0 means not yet computed; an empty message really has
   * size 0, so its size is simply recomputed on each call.
   */
  @transient
  private[this] var __serializedSizeCachedValue: _root_.scala.Int = 0
  /**
   * Stays null until serializedSizeM first builds the Memo.
   */
  @transient
  var _serializedSizeM: Memo[Int] = null
  private[this] def __computeSerializedValue(): _root_.scala.Int = {
    var __size = 0
    if (candidate.isDefined) {
      val __value = candidate.get
      // Each present field costs one tag byte, a varint length prefix and the body; for example a
      // 5-byte candidate adds 1 + 1 + 5 = 7 bytes.
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
    };
    if (sig.isDefined) {
      val __value = sig.get
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
    };
    __size
  }
  final override def serializedSize: _root_.scala.Int = {
    var read = __serializedSizeCachedValue
    // Recomputes whenever the cache reads 0, so two threads may both compute, but they store the
    // same value.
    if (read == 0) {
      read = __computeSerializedValue()
      __serializedSizeCachedValue = read
    }
    read
  }
  /**
   * The lock ensures one instance gets a single Memo even when first called from several threads.
   */
  def serializedSizeM: Memo[Int] = synchronized {
    if (_serializedSizeM == null) _serializedSizeM = new Memo(coop.rchain.models.ProtoM.serializedSize(this))
    _serializedSizeM
  }
  def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
    candidate.foreach { __m =>
      // Field 1 with wire type 2 (length-delimited) forms tag (1 << 3) | 2 = 10, the value
      // mergeFrom matches.
      _output__.writeTag(1, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    };
    sig.foreach { __m =>
      // Field 2 with wire type 2 forms tag (2 << 3) | 2 = 18.
      _output__.writeTag(2, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    };
  }
  def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): coop.rchain.casper.protocol.BlockApproval = {
    // Starts from the existing values, so parsing merges into this message rather than replacing
    // it.
    var __candidate = this.candidate
    var __sig = this.sig
    var _done__ = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        // readTag returns 0 at the end of input, which ends the loop.
        case 0 => _done__ = true
        case 10 =>
          // A repeated occurrence of field 1 is merged into the candidate read so far, not
          // substituted for it.
          __candidate = Option(_root_.scalapb.LiteParser.readMessage(_input__, __candidate.getOrElse(coop.rchain.casper.protocol.ApprovedBlockCandidate.defaultInstance)))
        case 18 =>
          __sig = Option(_root_.scalapb.LiteParser.readMessage(_input__, __sig.getOrElse(coop.rchain.casper.protocol.Signature.defaultInstance)))
        // Unknown fields are skipped and not kept in the result.
        case tag => _input__.skipField(tag)
      }
    }
    coop.rchain.casper.protocol.BlockApproval(
        candidate = __candidate,
        sig = __sig
    )
  }
  /**
   * Follows the same tag loop as mergeFrom with each step suspended in F; because the vars live
   * inside defer, every run of the returned F starts from fresh state.
   */
  def mergeFromM[F[_]: Sync](`_input__`: CodedInputStream): F[BlockApproval] = Sync[F].defer {
    var __candidate = this.candidate
    var __sig       = this.sig
    var _done__     = false
    import coop.rchain.models.SafeParser
    import cats.implicits._
    Sync[F]
      .whileM_(Sync[F].delay(!_done__)) {
        Sync[F].delay(_input__.readTag()).flatMap {
          case 0 => Sync[F].delay { _done__ = true }
          case 10 =>
            SafeParser
              .readMessage[F, coop.rchain.casper.protocol.ApprovedBlockCandidate](_input__,
                                                                                  __candidate
                                                                                    .getOrElse(
                                                                                      coop.rchain.casper.protocol.ApprovedBlockCandidate.defaultInstance
                                                                                    ))
              .flatMap(v => Sync[F].delay { __candidate = Option(v) })

          case 18 =>
            SafeParser
              .readMessage[F, coop.rchain.casper.protocol.Signature](_input__,
                                                                     __sig
                                                                       .getOrElse(
                                                                         coop.rchain.casper.protocol.Signature.defaultInstance
                                                                       ))
              .flatMap(v => Sync[F].delay { __sig = Option(v) })

          // The result of skipField is discarded; only its advancing of the stream matters.
          case tag => Sync[F].delay(_input__.skipField(tag)).map(_ => ())
        }
      }
      .map(_ => {
        coop.rchain.casper.protocol.BlockApproval(
            candidate = __candidate,
            sig = __sig
        )
      })
  }
  /**
   * Returns the default instance when absent, so an absent candidate and an empty one look alike
   * here.
   */
  def getCandidate: coop.rchain.casper.protocol.ApprovedBlockCandidate =
    candidate.getOrElse(coop.rchain.casper.protocol.ApprovedBlockCandidate.defaultInstance)
  def clearCandidate: BlockApproval        = copy(candidate = _root_.scala.None)
  def withCandidate(__v: coop.rchain.casper.protocol.ApprovedBlockCandidate): BlockApproval =
    // Option turns a null argument into None, which clears the field.
    copy(candidate = Option(__v))
  def getSig: coop.rchain.casper.protocol.Signature =
    sig.getOrElse(coop.rchain.casper.protocol.Signature.defaultInstance)
  def clearSig: BlockApproval        = copy(sig = _root_.scala.None)
  def withSig(__v: coop.rchain.casper.protocol.Signature): BlockApproval = copy(sig = Option(__v))
  /**
   * Absent fields yield null; field numbers other than 1 and 2 throw MatchError.
   */
  def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
    (__fieldNumber: @_root_.scala.unchecked) match {
      case 1 => candidate.orNull
      case 2 => sig.orNull
    }
  }
  def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
    // Rejects descriptors that belong to another message type.
    _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
    (__field.number: @_root_.scala.unchecked) match {
      case 1 => candidate.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      case 2 => sig.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
    }
  }
  def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
  def companion: coop.rchain.casper.protocol.BlockApproval.type = coop.rchain.casper.protocol.BlockApproval
}

object BlockApproval extends scalapb.GeneratedMessageCompanion[coop.rchain.casper.protocol.BlockApproval] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[coop.rchain.casper.protocol.BlockApproval] = this
  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, _root_.scala.Any]): coop.rchain.casper.protocol.BlockApproval = {
    // Relies on descriptor field order, index 0 being candidate and index 1 being sig; a missing
    // key gives None.
    _root_.scala.Predef.require(__fieldsMap.keys.forall(_.getContainingType() == javaDescriptor), "FieldDescriptor does not match message type.")
    val __fields = javaDescriptor.getFields
    coop.rchain.casper.protocol.BlockApproval(
      __fieldsMap.get(__fields.get(0)).asInstanceOf[_root_.scala.Option[coop.rchain.casper.protocol.ApprovedBlockCandidate]],
      __fieldsMap.get(__fields.get(1)).asInstanceOf[_root_.scala.Option[coop.rchain.casper.protocol.Signature]]
    )
  }
  implicit def messageReads: _root_.scalapb.descriptors.Reads[coop.rchain.casper.protocol.BlockApproval] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      _root_.scala.Predef.require(__fieldsMap.keys.forall(_.containingMessage == scalaDescriptor), "FieldDescriptor does not match message type.")
      coop.rchain.casper.protocol.BlockApproval(
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).flatMap(_.as[_root_.scala.Option[coop.rchain.casper.protocol.ApprovedBlockCandidate]]),
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).flatMap(_.as[_root_.scala.Option[coop.rchain.casper.protocol.Signature]])
      )
    // Any PValue other than a PMessage is rejected.
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * Index 8 must match this message's position in the CasperMessageProto descriptor.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = CasperMessageProto.javaDescriptor.getMessageTypes().get(8)
  /**
   * Uses the same index 8 as javaDescriptor, so both descriptors describe this message.
   */
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = CasperMessageProto.scalaDescriptor.messages(8)
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    // Only field numbers 1 and 2 reach a companion; any other number throws MatchError before the
    // null is returned.
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 1 => __out = coop.rchain.casper.protocol.ApprovedBlockCandidate
      case 2 => __out = coop.rchain.casper.protocol.Signature
    }
    __out
  }
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_]] = Seq.empty
  /**
   * With no enum fields, every call throws.
   */
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
  /**
   * Both fields are None, so this equals BlockApproval() and encodes to zero bytes.
   */
  lazy val defaultInstance = coop.rchain.casper.protocol.BlockApproval(
  )
  implicit class BlockApprovalLens[UpperPB]
  (_l: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.casper.protocol.BlockApproval]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, coop.rchain.casper.protocol.BlockApproval](_l) {
    /**
     * Reading through this lens gives the default candidate when absent, and setting always stores
     * Some; optionalCandidate keeps None visible.
     */
    def candidate: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.casper.protocol.ApprovedBlockCandidate] = field(_.getCandidate)((c_, f_) => c_.copy(candidate = Option(f_)))
    def optionalCandidate: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Option[coop.rchain.casper.protocol.ApprovedBlockCandidate]] = field(_.candidate)((c_, f_) => c_.copy(candidate = f_))
    def sig: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.casper.protocol.Signature] = field(_.getSig)((c_, f_) => c_.copy(sig = Option(f_)))
    def optionalSig: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Option[coop.rchain.casper.protocol.Signature]] = field(_.sig)((c_, f_) => c_.copy(sig = f_))
  }
  /**
   * Field numbers combine with wire type 2 into the tags 10 and 18 used in writeTo and mergeFrom.
   */
  final val CANDIDATE_FIELD_NUMBER = 1
  final val SIG_FIELD_NUMBER = 2
}
