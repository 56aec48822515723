/*
 * Defines the block message as an immutable protobuf record of ten numbered fields, together with
 * its binary encoding and decoding. The size computation and writeTo walk the fields in the same
 * order and skip the same default values, so a written message takes exactly serializedSize bytes.
 * mergeFrom and mergeFromM read tags until end of input and copy over, merge or append each known
 * field onto the current values. The companion ties field numbers to descriptors, builds instances
 * from field maps, and supplies lenses and the default instance.
 */
package coop.rchain.casper.protocol
import cats.effect.Sync
import cats.implicits._
import com.google.protobuf.ByteString
import coop.rchain.models.{EqualM, HashM, ProtoM}
import monix.eval.Coeval
import scalapb.lenses.Updatable
import coop.rchain.models.SafeParser._
import coop.rchain.models.Memo
import coop.rchain.models.StacksafeMessage

/**
 * Immutable message whose copies replace mutation. Every with/clear/add method returns a new
 * instance, and equality and hashing go through EqualM and HashM rather than the case-class
 * defaults.
 */
@SerialVersionUID(0L)
final case class BlockMessage(
    blockHash: ByteString = ByteString.EMPTY,
    header: Option[Header] = None,
    body: Option[Body] = None,
    justifications: Seq[Justification] = Seq.empty[Justification],
    sender: ByteString = ByteString.EMPTY,
    seqNum: Int = 0,
    sig: ByteString = ByteString.EMPTY,
    sigAlgorithm: String = "",
    shardId: String = "",
    extraBytes: ByteString = ByteString.EMPTY
    ) extends StacksafeMessage[BlockMessage] with Updatable[BlockMessage] {

  /**
   * Caches the encoded size. Zero means "not yet computed", so a message whose real size is zero,
   * such as the default instance, recomputes on every call.
   */
  @transient
  private[this] var __serializedSizeCachedValue: Int = 0

  /**
   * Sums the encoded bytes of each non-default field. It must skip exactly the values writeTo
   * skips, or length prefixes written for this message by an enclosing message would be wrong.
   */
  private[this] def __computeSerializedValue(): Int = {
    var __size = 0

    if (blockHash != ByteString.EMPTY) {
      // computeBytesSize counts the tag, the length varint and the bytes. For example, a 32-byte
      // hash costs 1 + 1 + 32 = 34.
      __size += _root_.com.google.protobuf.CodedOutputStream.computeBytesSize(1, blockHash)
    }
    if (header.isDefined) {
      // The tag for field numbers up to 15 fits in one byte, so it is counted as 1. For example, a
      // header of 300 bytes adds 1 + 2 (varint of 300) + 300 = 303.
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(header.get.serializedSize) + header.get.serializedSize
    }
    if (body.isDefined) {
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(body.get.serializedSize) + body.get.serializedSize
    }
    // Each justification is encoded as its own length-prefixed entry with field 4's tag, even when
    // the entry is empty.
    justifications.foreach { __value =>
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
    }

    if (sender != ByteString.EMPTY) {
      __size += _root_.com.google.protobuf.CodedOutputStream.computeBytesSize(5, sender)
    }

    if (seqNum != 0) {
      // Under the int32 varint rules, a negative seqNum is sign-extended to 10 bytes, so seqNum =
      // -1 adds 11 bytes, while seqNum = 5 adds 2.
      __size += _root_.com.google.protobuf.CodedOutputStream.computeInt32Size(6, seqNum)
    }

    if (sig != ByteString.EMPTY) {
      __size += _root_.com.google.protobuf.CodedOutputStream.computeBytesSize(7, sig)
    }

    if (sigAlgorithm != "") {
      __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(8, sigAlgorithm)
    }

    if (shardId != "") {
      __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(9, shardId)
    }

    if (extraBytes != ByteString.EMPTY) {
      __size += _root_.com.google.protobuf.CodedOutputStream.computeBytesSize(10, extraBytes)
    }
    __size
  }
  /**
   * Computes the size at most once per instance unless it is zero. The racy read and write of the
   * cache can only cause a repeat computation, because the value is deterministic for an immutable
   * message.
   */
  final override def serializedSize: Int = {
    var read = __serializedSizeCachedValue
    if (read == 0) {
      read = __computeSerializedValue()
      __serializedSizeCachedValue = read
    }
    read
  }

  /**
   * Holds the Memo built on first request. It is transient, so a deserialized instance rebuilds
   * it.
   */
  @transient var _serializedSizeM: Memo[Int] = null
  /**
   * Synchronized, so concurrent first callers share a single Memo instead of each building one.
   */
  override def serializedSizeM: Memo[Int] = synchronized {
    if (_serializedSizeM == null)
      _serializedSizeM = new Memo(ProtoM.serializedSize(this))

    _serializedSizeM
  }

  /**
   * Writes the fields in ascending field-number order, omitting defaults (empty bytes, zero, empty
   * string, absent option), which matches the proto3 rule that defaults are not sent.
   */
  def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
    {
      val __v = blockHash
      if (__v != ByteString.EMPTY) {
        _output__.writeBytes(1, __v)
      }
    };
    header.foreach { __m =>
      // Wire type 2 marks a length-delimited value. The nested size must be written before its
      // bytes so a reader knows where the sub-message ends.
      _output__.writeTag(2, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    };
    body.foreach { __m =>
      _output__.writeTag(3, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    };
    justifications.foreach { __m =>
      _output__.writeTag(4, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    };
    {
      val __v = sender
      if (__v != ByteString.EMPTY) {
        _output__.writeBytes(5, __v)
      }
    };
    {
      val __v = seqNum
      if (__v != 0) {
        _output__.writeInt32(6, __v)
      }
    };
    {
      val __v = sig
      if (__v != ByteString.EMPTY) {
        _output__.writeBytes(7, __v)
      }
    };
    {
      val __v = sigAlgorithm
      if (__v != "") {
        _output__.writeString(8, __v)
      }
    };
    {
      val __v = shardId
      if (__v != "") {
        _output__.writeString(9, __v)
      }
    };
    {
      val __v = extraBytes
      if (__v != ByteString.EMPTY) {
        _output__.writeBytes(10, __v)
      }
    };
  }

  /**
   * Starts from this instance's values, so fields read from the stream override scalars, merge
   * into an existing header or body, and append to the existing justifications. The receiver
   * itself is left unchanged.
   */
  def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): coop.rchain.casper.protocol.BlockMessage = {
    var __blockHash = this.blockHash
    var __header = this.header
    var __body = this.body
    // The builder is seeded with the current justifications so that decoded ones are appended
    // after them, not substituted for them.
    val __justifications = (_root_.scala.collection.immutable.Vector.newBuilder[coop.rchain.casper.protocol.Justification] ++= this.justifications)
    var __sender = this.sender
    var __seqNum = this.seqNum
    var __sig = this.sig
    var __sigAlgorithm = this.sigAlgorithm
    var __shardId = this.shardId
    var __extraBytes = this.extraBytes
    var _done__ = false
    while (!_done__) {
      // readTag returns 0 at end of input, which ends the loop. Each other value encodes field
      // number << 3 | wire type.
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        // 10 = 1 << 3 | 2: field 1 as length-delimited bytes. A repeated occurrence overwrites the
        // earlier value.
        case 10 =>
          __blockHash = _input__.readBytes()
        case 18 =>
          // The existing header, or the default when absent, is the base the decoded header is
          // merged into, so two header entries in one stream combine instead of the last one
          // winning.
          __header = Option(_root_.scalapb.LiteParser.readMessage(_input__, __header.getOrElse(coop.rchain.casper.protocol.Header.defaultInstance)))
        case 26 =>
          __body = Option(_root_.scalapb.LiteParser.readMessage(_input__, __body.getOrElse(coop.rchain.casper.protocol.Body.defaultInstance)))
        case 34 =>
          // Every entry with tag 34 (field 4, wire type 2) adds one justification, decoded from
          // the default instance.
          __justifications += _root_.scalapb.LiteParser.readMessage(_input__, coop.rchain.casper.protocol.Justification.defaultInstance)
        case 42 =>
          __sender = _input__.readBytes()
        // 48 = 6 << 3 | 0: field 6 encoded as a varint, not length-delimited.
        case 48 =>
          __seqNum = _input__.readInt32()
        case 58 =>
          __sig = _input__.readBytes()
        case 66 =>
          __sigAlgorithm = _input__.readString()
        case 74 =>
          __shardId = _input__.readString()
        case 82 =>
          __extraBytes = _input__.readBytes()
        // Unknown or unexpectedly typed tags are skipped, not kept, so re-encoding drops them.
        case tag => _input__.skipField(tag)
      }
    }
    // Builds a fresh instance from the accumulated locals.
    coop.rchain.casper.protocol.BlockMessage(
        blockHash = __blockHash,
        header = __header,
        body = __body,
        justifications = __justifications.result(),
        sender = __sender,
        seqNum = __seqNum,
        sig = __sig,
        sigAlgorithm = __sigAlgorithm,
        shardId = __shardId,
        extraBytes = __extraBytes
    )
  }

  // Stack-safe counterpart of mergeFrom, with every read suspended in F
  def mergeFromM[F[_]: Sync](
      `_input__`: _root_.com.google.protobuf.CodedInputStream
  ): F[coop.rchain.casper.protocol.BlockMessage] = Sync[F].defer {
    // These locals sit inside defer, so each run of the returned effect starts from this
    // instance's values instead of sharing state with an earlier run.
    var __blockHash      = this.blockHash
    var __header         = this.header
    var __body           = this.body
    val __justifications = (Vector.newBuilder[coop.rchain.casper.protocol.Justification] ++= this.justifications)
    var __sender         = this.sender
    var __seqNum         = this.seqNum
    var __sig            = this.sig
    var __sigAlgorithm   = this.sigAlgorithm
    var __shardId        = this.shardId
    var __extraBytes     = this.extraBytes
    var _done__          = false

    // whileM_ re-checks the done flag as an effect before every iteration, which keeps the loop
    // from growing the call stack however many fields arrive.
    Sync[F]
      .whileM_(Sync[F].delay(!_done__)) {
        for {
          // Reading the tag is suspended so the stream is consumed only when the effect runs, and
          // in sequence with the previous field's read.
          _tag__ <- Sync[F].delay(_input__.readTag)
          _      <- _tag__ match {
                     // Setting the flag here stops whileM_ on its next check, after which map
                     // assembles the result.
                     case 0 => Sync[F].delay(_done__ = true)
                     case 10 =>
                       Sync[F].delay(__blockHash = _input__.readBytes())
                     case 18 =>
                       for {
                         // Uses the readMessage imported from SafeParser in F, not the LiteParser
                         // call mergeFrom uses, so nested messages are also decoded within the
                         // effect.
                         customTypeValue <- readMessage(
                                             _input__,
                                             __header.getOrElse(coop.rchain.casper.protocol.Header.defaultInstance)
                                           )
                         _ <- Sync[F].delay(__header = Option(customTypeValue))
                       } yield ()

                     case 26 =>
                       for {
                         customTypeValue <- readMessage(
                                             _input__,
                                             __body.getOrElse(coop.rchain.casper.protocol.Body.defaultInstance)
                                           )
                         _ <- Sync[F].delay(__body = Option(customTypeValue))
                       } yield ()

                     case 34 =>
                       for {
                         customTypeValue <- readMessage(
                                             _input__,
                                             coop.rchain.casper.protocol.Justification.defaultInstance
                                           )
                         // Appending happens only after the nested read succeeded. A failure in
                         // readMessage fails the whole effect without adding the entry.
                         _ <- Sync[F].delay(__justifications += customTypeValue)
                       } yield ()

                     case 42 =>
                       Sync[F].delay(__sender = _input__.readBytes())
                     case 48 =>
                       Sync[F].delay(__seqNum = _input__.readInt32())
                     case 58 =>
                       Sync[F].delay(__sig = _input__.readBytes())
                     case 66 =>
                       Sync[F].delay(__sigAlgorithm = _input__.readString())
                     case 74 =>
                       Sync[F].delay(__shardId = _input__.readString())
                     case 82 =>
                       Sync[F].delay(__extraBytes = _input__.readBytes())
                     // Unknown tags are skipped inside the effect, which matches mergeFrom's
                     // behaviour.
                     case tag => Sync[F].delay(_input__.skipField(tag))
                   }
        } yield ()
      }
      .map(
        _ =>
          coop.rchain.casper.protocol.BlockMessage(
            blockHash = __blockHash,
            header = __header,
            body = __body,
            justifications = __justifications.result(),
            sender = __sender,
            seqNum = __seqNum,
            sig = __sig,
            sigAlgorithm = __sigAlgorithm,
            shardId = __shardId,
            extraBytes = __extraBytes
          )
      )
  }

  /**
   * Each with/clear method is a copy that changes one field and leaves the receiver untouched.
   */
  def withBlockHash(__v: _root_.com.google.protobuf.ByteString): BlockMessage = copy(blockHash = __v)
  /**
   * Returns the default header when absent, so callers cannot tell an absent header from an empty
   * one without inspecting header itself.
   */
  def getHeader: coop.rchain.casper.protocol.Header = header.getOrElse(coop.rchain.casper.protocol.Header.defaultInstance)
  def clearHeader: BlockMessage = copy(header = None)
  /**
   * Option(null) yields None, so passing null clears the header instead of storing null.
   */
  def withHeader(__v: coop.rchain.casper.protocol.Header): BlockMessage = copy(header = Option(__v))
  def getBody: coop.rchain.casper.protocol.Body = body.getOrElse(coop.rchain.casper.protocol.Body.defaultInstance)
  def clearBody: BlockMessage = copy(body = None)
  def withBody(__v: coop.rchain.casper.protocol.Body): BlockMessage = copy(body = Option(__v))
  /**
   * Resets to an empty Seq, the same value defaultInstance uses.
   */
  def clearJustifications = copy(justifications = Seq.empty)
  def addJustifications(__vs: coop.rchain.casper.protocol.Justification *): BlockMessage = addAllJustifications(__vs)
  /**
   * Appends after the existing entries. For example, adding [c] to [a, b] gives [a, b, c].
   */
  def addAllJustifications(__vs: TraversableOnce[coop.rchain.casper.protocol.Justification]): BlockMessage = copy(justifications = justifications ++ __vs)
  def withJustifications(__v: Seq[coop.rchain.casper.protocol.Justification]): BlockMessage = copy(justifications = __v)
  def withSender(__v: _root_.com.google.protobuf.ByteString): BlockMessage = copy(sender = __v)
  def withSeqNum(__v: Int): BlockMessage = copy(seqNum = __v)
  def withSig(__v: _root_.com.google.protobuf.ByteString): BlockMessage = copy(sig = __v)
  def withSigAlgorithm(__v: String): BlockMessage = copy(sigAlgorithm = __v)
  def withShardId(__v: String): BlockMessage = copy(shardId = __v)
  def withExtraBytes(__v: _root_.com.google.protobuf.ByteString): BlockMessage = copy(extraBytes = __v)
  /**
   * Returns null for fields holding their default value, mirroring what writeTo omits.
   * Justifications are returned even when empty, and any number outside 1..10 throws a MatchError.
   */
  def getFieldByNumber(__fieldNumber: Int): scala.Any = {
    (__fieldNumber: @_root_.scala.unchecked) match {
      case 1 => {
        val __t = blockHash
        if (__t != ByteString.EMPTY) __t else null
      }
      case 2 => header.orNull
      case 3 => body.orNull
      case 4 => justifications
      case 5 => {
        val __t = sender
        if (__t != ByteString.EMPTY) __t else null
      }
      case 6 => {
        val __t = seqNum
        // seqNum is boxed when non-zero, so callers receive an Integer or null.
        if (__t != 0) __t else null
      }
      case 7 => {
        val __t = sig
        if (__t != ByteString.EMPTY) __t else null
      }
      case 8 => {
        val __t = sigAlgorithm
        if (__t != "") __t else null
      }
      case 9 => {
        val __t = shardId
        if (__t != "") __t else null
      }
      case 10 => {
        val __t = extraBytes
        if (__t != ByteString.EMPTY) __t else null
      }
    }
  }
  /**
   * Unlike getFieldByNumber, scalar fields come back wrapped even at their default. Only an absent
   * header or body maps to PEmpty.
   */
  def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
    // Rejects descriptors belonging to another message type by reference identity, before any
    // field number is interpreted.
    _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
    (__field.number: @_root_.scala.unchecked) match {
      case 1 => _root_.scalapb.descriptors.PByteString(blockHash)
      case 2 => header.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      case 3 => body.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      // breakOut builds the PRepeated's collection directly from the mapped values without an
      // intermediate Seq.
      case 4 => _root_.scalapb.descriptors.PRepeated(justifications.map(_.toPMessage)(_root_.scala.collection.breakOut))
      case 5 => _root_.scalapb.descriptors.PByteString(sender)
      case 6 => _root_.scalapb.descriptors.PInt(seqNum)
      case 7 => _root_.scalapb.descriptors.PByteString(sig)
      case 8 => _root_.scalapb.descriptors.PString(sigAlgorithm)
      case 9 => _root_.scalapb.descriptors.PString(shardId)
      case 10 => _root_.scalapb.descriptors.PByteString(extraBytes)
    }
  }
  /**
   * Renders the message in protobuf text format for display.
   */
  def toProtoString = _root_.scalapb.TextFormat.printToUnicodeString(this)
  def companion = coop.rchain.casper.protocol.BlockMessage
  
  
  /**
   * Delegates to EqualM evaluated in Coeval, and value runs that evaluation synchronously on the
   * caller's thread.
   */
  override def equals(x: Any): Boolean = EqualM[coop.rchain.casper.protocol.BlockMessage].equals[Coeval](this, x).value
  
  /**
   * Hashes through HashM evaluated in Coeval, so equals and hashCode follow the same
   * field-by-field definition.
   */
  override def hashCode(): Int = HashM[coop.rchain.casper.protocol.BlockMessage].hash[Coeval](this).value
}

/**
 * Companion used implicitly wherever a protobuf companion for this message type is required.
 */
object BlockMessage extends scalapb.GeneratedMessageCompanion[coop.rchain.casper.protocol.BlockMessage] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[coop.rchain.casper.protocol.BlockMessage] = this
  /**
   * Arguments are positional: descriptor field index 0..9 corresponds to field numbers 1..10 in
   * declaration order. Missing entries fall back to the same defaults as defaultInstance.
   */
  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, scala.Any]): coop.rchain.casper.protocol.BlockMessage = {
    // Fails if any key belongs to a different message type, before any cast is attempted.
    _root_.scala.Predef.require(__fieldsMap.keys.forall(_.getContainingType() == javaDescriptor), "FieldDescriptor does not match message type.")
    val __fields = javaDescriptor.getFields;
    coop.rchain.casper.protocol.BlockMessage(
      __fieldsMap.getOrElse(__fields.get(0), ByteString.EMPTY).asInstanceOf[_root_.com.google.protobuf.ByteString],
      __fieldsMap.get(__fields.get(1)).asInstanceOf[_root_.scala.Option[coop.rchain.casper.protocol.Header]],
      __fieldsMap.get(__fields.get(2)).asInstanceOf[_root_.scala.Option[coop.rchain.casper.protocol.Body]],
      __fieldsMap.getOrElse(__fields.get(3), Nil).asInstanceOf[_root_.scala.collection.Seq[coop.rchain.casper.protocol.Justification]],
      __fieldsMap.getOrElse(__fields.get(4), ByteString.EMPTY).asInstanceOf[_root_.com.google.protobuf.ByteString],
      __fieldsMap.getOrElse(__fields.get(5), 0).asInstanceOf[_root_.scala.Int],
      __fieldsMap.getOrElse(__fields.get(6), ByteString.EMPTY).asInstanceOf[_root_.com.google.protobuf.ByteString],
      __fieldsMap.getOrElse(__fields.get(7), "").asInstanceOf[_root_.scala.Predef.String],
      __fieldsMap.getOrElse(__fields.get(8), "").asInstanceOf[_root_.scala.Predef.String],
      __fieldsMap.getOrElse(__fields.get(9), ByteString.EMPTY).asInstanceOf[_root_.com.google.protobuf.ByteString]
    )
  }
  /**
   * Converts a PMessage to an instance, with each missing field taking its default. An absent
   * header or body stays None.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[coop.rchain.casper.protocol.BlockMessage] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      _root_.scala.Predef.require(__fieldsMap.keys.forall(_.containingMessage == scalaDescriptor), "FieldDescriptor does not match message type.")
      coop.rchain.casper.protocol.BlockMessage(
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).map(_.as[_root_.com.google.protobuf.ByteString]).getOrElse(ByteString.EMPTY),
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).flatMap(_.as[_root_.scala.Option[coop.rchain.casper.protocol.Header]]),
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).flatMap(_.as[_root_.scala.Option[coop.rchain.casper.protocol.Body]]),
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(4).get).map(_.as[_root_.scala.collection.Seq[coop.rchain.casper.protocol.Justification]]).getOrElse(_root_.scala.collection.Seq.empty),
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(5).get).map(_.as[_root_.com.google.protobuf.ByteString]).getOrElse(ByteString.EMPTY),
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(6).get).map(_.as[_root_.scala.Int]).getOrElse(0),
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(7).get).map(_.as[_root_.com.google.protobuf.ByteString]).getOrElse(ByteString.EMPTY),
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(8).get).map(_.as[_root_.scala.Predef.String]).getOrElse(""),
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(9).get).map(_.as[_root_.scala.Predef.String]).getOrElse(""),
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(10).get).map(_.as[_root_.com.google.protobuf.ByteString]).getOrElse(ByteString.EMPTY)
      )
    // Any value other than a PMessage cannot be read and raises an exception.
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * Index 10 is this message's position in CasperMessageProto. Both descriptor lookups must use
   * the same position.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = CasperMessageProto.javaDescriptor.getMessageTypes.get(10)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = CasperMessageProto.scalaDescriptor.messages(10)
  /**
   * Only fields 2, 3 and 4 hold messages. Any other number throws a MatchError.
   */
  def messageCompanionForFieldNumber(__number: Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 2 => __out = coop.rchain.casper.protocol.Header
      case 3 => __out = coop.rchain.casper.protocol.Body
      case 4 => __out = coop.rchain.casper.protocol.Justification
    }
    __out
  }
  /**
   * This message declares no nested message types.
   */
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_]] = Seq.empty
  /**
   * No field is an enum, so every lookup fails with a MatchError.
   */
  def enumCompanionForFieldNumber(__fieldNumber: Int): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
  /**
   * Equal to the no-argument constructor. It is created lazily on first use and then shared.
   */
  lazy val defaultInstance = coop.rchain.casper.protocol.BlockMessage(
    blockHash = ByteString.EMPTY,
    header = _root_.scala.None,
    body = _root_.scala.None,
    justifications = Seq.empty,
    sender = ByteString.EMPTY,
    seqNum = 0,
    sig = ByteString.EMPTY,
    sigAlgorithm = "",
    shardId = "",
    extraBytes = ByteString.EMPTY
  )
  /**
   * Lens accessors for composing updates through enclosing messages, where each setter is a copy
   * of the message.
   */
  implicit class BlockMessageLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.casper.protocol.BlockMessage]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, coop.rchain.casper.protocol.BlockMessage](_l) {
    def blockHash: _root_.scalapb.lenses.Lens[UpperPB, _root_.com.google.protobuf.ByteString] = field(_.blockHash)((c_, f_) => c_.copy(blockHash = f_))
    /**
     * Reading falls back to the default header, and writing always wraps in Option, so setting
     * through this lens makes the header present. Use optionalHeader to read or set absence.
     */
    def header: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.casper.protocol.Header] = field(_.getHeader)((c_, f_) => c_.copy(header = Option(f_)))
    def optionalHeader: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Option[coop.rchain.casper.protocol.Header]] = field(_.header)((c_, f_) => c_.copy(header = f_))
    def body: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.casper.protocol.Body] = field(_.getBody)((c_, f_) => c_.copy(body = Option(f_)))
    def optionalBody: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Option[coop.rchain.casper.protocol.Body]] = field(_.body)((c_, f_) => c_.copy(body = f_))
    def justifications: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.collection.Seq[coop.rchain.casper.protocol.Justification]] = field(_.justifications)((c_, f_) => c_.copy(justifications = f_))
    def sender: _root_.scalapb.lenses.Lens[UpperPB, _root_.com.google.protobuf.ByteString] = field(_.sender)((c_, f_) => c_.copy(sender = f_))
    def seqNum: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Int] = field(_.seqNum)((c_, f_) => c_.copy(seqNum = f_))
    def sig: _root_.scalapb.lenses.Lens[UpperPB, _root_.com.google.protobuf.ByteString] = field(_.sig)((c_, f_) => c_.copy(sig = f_))
    def sigAlgorithm: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Predef.String] = field(_.sigAlgorithm)((c_, f_) => c_.copy(sigAlgorithm = f_))
    def shardId: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Predef.String] = field(_.shardId)((c_, f_) => c_.copy(shardId = f_))
    def extraBytes: _root_.scalapb.lenses.Lens[UpperPB, _root_.com.google.protobuf.ByteString] = field(_.extraBytes)((c_, f_) => c_.copy(extraBytes = f_))
  }
  /**
   * These numbers must stay equal to the tags used in writeTo, mergeFrom and the descriptor
   * lookups, because they fix the wire format.
   */
  final val BLOCKHASH_FIELD_NUMBER = 1
  final val HEADER_FIELD_NUMBER = 2
  final val BODY_FIELD_NUMBER = 3
  final val JUSTIFICATIONS_FIELD_NUMBER = 4
  final val SENDER_FIELD_NUMBER = 5
  final val SEQNUM_FIELD_NUMBER = 6
  final val SIG_FIELD_NUMBER = 7
  final val SIGALGORITHM_FIELD_NUMBER = 8
  final val SHARDID_FIELD_NUMBER = 9
  final val EXTRABYTES_FIELD_NUMBER = 10
}
