/*
 * Protobuf message holding block metadata: the block hash, parent hashes, sender, justifications,
 * bonds, a block number, a sequence number and an invalid flag. writeTo encodes it, serializedSize
 * sizes it with a per-instance cache, and mergeFrom or its effectful twin mergeFromM decode it.
 * equals and hashCode delegate to EqualM and HashM, run synchronously in Coeval. The companion
 * supplies descriptor lookup, construction from reflective field maps, lenses and the field number
 * constants. blockHash, sender, blockNum, seqNum and invalid are left off the wire and reported as
 * null by getFieldByNumber when they hold their default values.
 */
package coop.rchain.casper.protocol

import coop.rchain.models.{EqualM, HashM, Memo, ProtoM, SafeParser, StacksafeMessage}
import monix.eval.Coeval

/**
 * Every constructor default equals the value that is skipped on the wire, so an instance built
 * with no arguments encodes to zero bytes and equals defaultInstance.
 */
@SerialVersionUID(0L)
final case class BlockMetadataInternal(
    blockHash: _root_.com.google.protobuf.ByteString =
      _root_.com.google.protobuf.ByteString.EMPTY,
    parents: List[_root_.com.google.protobuf.ByteString] = List.empty,
    sender: _root_.com.google.protobuf.ByteString = _root_.com.google.protobuf.ByteString.EMPTY,
    justifications: List[Justification] = List.empty,
    bonds: List[Bond] = List.empty,
    blockNum: _root_.scala.Long = 0L,
    seqNum: _root_.scala.Int = 0,
    invalid: _root_.scala.Boolean = false
) extends StacksafeMessage[BlockMetadataInternal]
    with scalapb.lenses.Updatable[BlockMetadataInternal] {

  /**
   * hashCode and equals must agree; both go through the HashM/EqualM instances and force the
   * Coeval with value, so they run on the calling thread.
   */
  override def hashCode(): Int =
    HashM[BlockMetadataInternal].hash[Coeval](BlockMetadataInternal.this).value

  override def equals(x: Any): Boolean =
    EqualM[BlockMetadataInternal].equals[Coeval](BlockMetadataInternal.this, x).value

  @transient private[this] var __serializedSizeCachedValue: _root_.scala.Int = 0
  /**
   * Adds tag, length and payload bytes per present field, mirroring writeTo branch for branch. For
   * a 32-byte blockHash, computeBytesSize(1, …) gives 1 tag byte + 1 length byte + 32 = 34.
   */
  private[this] def __computeSerializedValue(): _root_.scala.Int = {
    var __size = 0

    {
      val __value = blockHash
      if (__value != _root_.com.google.protobuf.ByteString.EMPTY) {
        __size += _root_.com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, __value)
      }
    }
    // Repeated fields have no default check: each parent hash costs its own tag and length, even
    // an empty ByteString (1 + 1 + 0 = 2 bytes).
    parents.foreach { __value =>
      __size += _root_.com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, __value)
    }

    {
      val __value = sender
      if (__value != _root_.com.google.protobuf.ByteString.EMPTY) {
        __size += _root_.com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, __value)
      }
    }
    // The literal 1 is the one-byte tag 34 (field 4, length-delimited); then comes a varint of the
    // body length and the body. A 40-byte justification adds 1 + 1 + 40 = 42.
    justifications.foreach { __value =>
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(
        __value.serializedSize
      ) + __value.serializedSize
    }
    bonds.foreach { __value =>
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(
        __value.serializedSize
      ) + __value.serializedSize
    }

    {
      // int64 uses plain varint encoding, so a negative blockNum such as -1 takes 10 payload
      // bytes, 11 with its tag.
      val __value = blockNum
      if (__value != 0L) {
        __size += _root_.com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, __value)
      }
    }

    {
      // Negative int32 values are sign-extended to 64 bits on the wire, so seqNum = -1 also costs
      // 11 bytes, not 5.
      val __value = seqNum
      if (__value != 0) {
        __size += _root_.com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, __value)
      }
    }

    {
      val __value = invalid
      if (__value != false) {
        __size += _root_.com.google.protobuf.CodedOutputStream
          .computeBoolSize(8, __value)
      }
    }
    __size
  }
  /**
   * Reads the cache into a local first. Concurrent first callers may each compute the size, but
   * they store the same number.
   */
  final override def serializedSize: _root_.scala.Int = {
    var read = __serializedSizeCachedValue
    if (read == 0) {
      read = __computeSerializedValue()
      __serializedSizeCachedValue = read
    }
    read
  }

  @transient var _serializedSizeM: Memo[Int] = null

  // Lazily creates and caches the stack-safe size computation
  def serializedSizeM: Memo[Int] = synchronized {
    // The lock on this instance ensures that racing callers get one shared Memo instead of each
    // creating their own.
    if (_serializedSizeM == null) {
      _serializedSizeM = new Memo(ProtoM.serializedSize(this))
      _serializedSizeM
    } else _serializedSizeM
  }

  /**
   * Fields are written in ascending field number. The length prefixes of nested messages come from
   * their serializedSize, so encoding and size computation must change together.
   */
  def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
    {
      val __v = blockHash
      if (__v != _root_.com.google.protobuf.ByteString.EMPTY) {
        _output__.writeBytes(1, __v)
      }
    }
    parents.foreach { __m =>
      _output__.writeBytes(2, __m)
    }

    {
      val __v = sender
      if (__v != _root_.com.google.protobuf.ByteString.EMPTY) {
        _output__.writeBytes(3, __v)
      }
    }
    justifications.foreach { __m =>
      // Wire type 2 is length-delimited, giving the tag byte 34 that mergeFrom matches for
      // justifications; field 5 gives 42 below.
      _output__.writeTag(4, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    }
    bonds.foreach { __m =>
      _output__.writeTag(5, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    };

    {
      val __v = blockNum
      if (__v != 0L) {
        _output__.writeInt64(6, __v)
      }
    };

    {
      val __v = seqNum
      if (__v != 0) {
        _output__.writeInt32(7, __v)
      }
    };

    {
      val __v = invalid
      if (__v != false) {
        _output__.writeBool(8, __v)
      }
    };
  }

  /**
   * Decoding starts from this instance. Repeated fields append to the existing lists, while scalar
   * fields are overwritten, so the last occurrence in the stream wins. Starting from
   * defaultInstance gives a plain parse.
   */
  def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): BlockMetadataInternal = {
    var __blockHash                    = this.blockHash
    val __parents = List.newBuilder[_root_.com.google.protobuf.ByteString]
    __parents ++= this.parents
    var __sender    = this.sender
    val __justifications  = List.newBuilder[Justification]
    __justifications ++= this.justifications
    val __bonds     = List.newBuilder[Bond]
    __bonds ++= this.bonds
    var __blockNum  = this.blockNum
    var __seqNum    = this.seqNum
    var __invalid   = this.invalid
    var _done__     = false
    // Each tag is field number << 3 | wire type: 10, 18 and 26 are fields 1–3 as bytes, 34 and 42
    // embedded messages, and 48, 56 and 64 varints for fields 6–8.
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        // readTag returns 0 at the end of input, which ends the loop.
        case 0 => _done__ = true
        case 10 =>
          __blockHash = _input__.readBytes()
        case 18 =>
          __parents += _input__.readBytes()
        case 26 =>
          __sender = _input__.readBytes()
        case 34 =>
          __justifications += _root_.scalapb.LiteParser
            .readMessage(_input__, Justification.defaultInstance)
        case 42 =>
          __bonds += _root_.scalapb.LiteParser.readMessage(_input__, Bond.defaultInstance)
        case 48 =>
          __blockNum = _input__.readInt64()
        case 56 =>
          __seqNum = _input__.readInt32()
        case 64 =>
          __invalid = _input__.readBool()
        // Unknown fields are skipped and not kept. A known field number arriving with another wire
        // type (e.g. tag 50 for field 6) also lands here and is dropped.
        case tag => _input__.skipField(tag)
      }
    }
    BlockMetadataInternal(
      blockHash = __blockHash,
      parents = __parents.result(),
      sender = __sender,
      justifications = __justifications.result(),
      bonds = __bonds.result(),
      blockNum = __blockNum,
      seqNum = __seqNum,
      invalid = __invalid
    )
  }

  /**
   * Same decoding as mergeFrom, but each read is suspended in F and the loop runs through whileM_.
   * Embedded justifications and bonds go through SafeParser.readMessage in F rather than
   * LiteParser.
   */
  def mergeFromM[F[_]: cats.effect.Sync](
      `_input__`: _root_.com.google.protobuf.CodedInputStream
  ): F[BlockMetadataInternal] = {
    import cats.effect.Sync
    import cats.implicits._

    // defer creates fresh builders and vars each time the returned F runs, so reruns share no
    // accumulated state, although each run consumes more of the same input stream.
    Sync[F].defer {
      var __blockHash = this.blockHash
      val __parents = List.newBuilder[_root_.com.google.protobuf.ByteString]
      __parents ++= this.parents
      var __sender = this.sender
      val __justifications = List.newBuilder[Justification]
      __justifications ++= this.justifications
      val __bonds = List.newBuilder[Bond]
      __bonds ++= this.bonds
      var __blockNum           = this.blockNum
      var __seqNum             = this.seqNum
      var __invalid            = this.invalid
      var `_done__`            = false
      def `_read__`(): F[Unit] =
        Sync[F].delay(_input__.readTag()).flatMap {
          // Setting the flag here is what the whileM_ condition checks before the next step, so
          // tag 0 stops the loop.
          case 0 => Sync[F].delay { `_done__` = true }
          case 10 =>
            Sync[F].delay(_input__.readBytes()).flatMap { __v =>
              Sync[F].delay { __blockHash = __v }
            }
          case 18 =>
            Sync[F].delay(_input__.readBytes()).flatMap { __v =>
              Sync[F].delay { __parents += __v }.map(_ => ())
            }
          case 26 =>
            Sync[F].delay(_input__.readBytes()).flatMap { __v =>
              Sync[F].delay { __sender = __v }
            }
          case 34 =>
            SafeParser.readMessage[F, Justification](_input__, Justification.defaultInstance).flatMap { __v =>
              Sync[F].delay { __justifications += __v }.map(_ => ())
            }
          case 42 =>
            SafeParser
              .readMessage[F, Bond](_input__, Bond.defaultInstance)
              .flatMap(__v => Sync[F].delay { __bonds += __v }.map(_ => ()))
          case 48 =>
            Sync[F].delay(_input__.readInt64()).flatMap { __v =>
              Sync[F].delay { __blockNum = __v }
            }
          case 56 =>
            Sync[F].delay(_input__.readInt32()).flatMap { __v =>
              Sync[F].delay { __seqNum = __v }
            }
          case 64 =>
            Sync[F].delay(_input__.readBool()).flatMap { __v =>
              Sync[F].delay { __invalid = __v }
            }
          // Matches mergeFrom: unrecognized tags and mismatched wire types are skipped.
          case tag => Sync[F].delay(_input__.skipField(tag)).map(_ => ())
        }
      (Sync[F].whileM_(Sync[F].delay(!`_done__`))(`_read__`())).map { _ =>
        BlockMetadataInternal(
          blockHash = __blockHash,
          parents = __parents.result(),
          sender = __sender,
          justifications = __justifications.result(),
          bonds = __bonds.result(),
          blockNum = __blockNum,
          seqNum = __seqNum,
          invalid = __invalid
        )
      }
    }
  }
  /**
   * Setters return modified copies and leave this instance unchanged.
   */
  def withBlockHash(__v: _root_.com.google.protobuf.ByteString): BlockMetadataInternal =
    copy(blockHash = __v)
  def clearParents: BlockMetadataInternal = copy(parents = Nil)
  /**
   * add* appends in argument order: parents [a] with addParents(b, c) becomes [a, b, c]; with*
   * replaces the whole list and clear* empties it.
   */
  def addParents(__vs: _root_.com.google.protobuf.ByteString*): BlockMetadataInternal =
    addAllParents(__vs)
  def addAllParents(
      __vs: TraversableOnce[_root_.com.google.protobuf.ByteString]
  ): BlockMetadataInternal = copy(parents = parents ++ __vs)
  def withParents(
      __v: List[_root_.com.google.protobuf.ByteString]
  ): BlockMetadataInternal = copy(parents = __v)
  def withSender(__v: _root_.com.google.protobuf.ByteString): BlockMetadataInternal =
    copy(sender = __v)
  def clearJustifications: BlockMetadataInternal = copy(justifications = Nil)
  def addJustifications(__vs: Justification*): BlockMetadataInternal =
    addAllJustifications(__vs)
  def addAllJustifications(__vs: TraversableOnce[Justification]): BlockMetadataInternal =
    copy(justifications = justifications ++ __vs)
  def withJustifications(__v: List[Justification]): BlockMetadataInternal =
    copy(justifications = __v)
  def clearBonds: BlockMetadataInternal = copy(bonds = Nil)
  def addBonds(__vs: Bond*): BlockMetadataInternal = addAllBonds(__vs)
  def addAllBonds(__vs: TraversableOnce[Bond]): BlockMetadataInternal =
    copy(bonds = bonds ++ __vs)
  def withBonds(__v: List[Bond]): BlockMetadataInternal = copy(bonds = __v)
  def withBlockNum(__v: _root_.scala.Long): BlockMetadataInternal =
    copy(blockNum = __v)
  def withSeqNum(__v: _root_.scala.Int): BlockMetadataInternal =
    copy(seqNum = __v)
  def withInvalid(__v: _root_.scala.Boolean): BlockMetadataInternal =
    copy(invalid = __v)
  /**
   * For scalar fields, a default value comes back as null and anything else as a boxed value:
   * seqNum 0 gives null, seqNum 5 gives 5. Lists are returned as they are, even when empty. A
   * number outside 1–8 throws MatchError.
   */
  def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
    (__fieldNumber: @_root_.scala.unchecked) match {
      case 1 => {
        val __t = blockHash
        if (__t != _root_.com.google.protobuf.ByteString.EMPTY) __t else null
      }
      case 2 => parents
      case 3 => {
        val __t = sender
        if (__t != _root_.com.google.protobuf.ByteString.EMPTY) __t else null
      }
      case 4 => justifications
      case 5 => bonds
      case 6 => {
        val __t = blockNum
        if (__t != 0L) __t else null
      }
      case 7 => {
        val __t = seqNum
        if (__t != 0) __t else null
      }
      case 8 => {
        val __t = invalid
        if (__t != false) __t else null
      }
    }
  }

  /**
   * Unlike getFieldByNumber, this returns the value wrapped as a PValue even when it is the
   * default. The require rejects descriptors from other message types.
   */
  def getField(
      __field: _root_.scalapb.descriptors.FieldDescriptor
  ): _root_.scalapb.descriptors.PValue = {
    _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
    (__field.number: @_root_.scala.unchecked) match {
      case 1 => _root_.scalapb.descriptors.PByteString(blockHash)
      case 2 =>
        _root_.scalapb.descriptors.PRepeated(
          parents.iterator.map(_root_.scalapb.descriptors.PByteString(_)).toVector
        )
      case 3 => _root_.scalapb.descriptors.PByteString(sender)
      case 4 =>
        _root_.scalapb.descriptors.PRepeated(
          justifications.iterator.map(_.toPMessage).toVector
        )
      case 5 => _root_.scalapb.descriptors.PRepeated(bonds.iterator.map(_.toPMessage).toVector)
      case 6 => _root_.scalapb.descriptors.PLong(blockNum)
      case 7 => _root_.scalapb.descriptors.PInt(seqNum)
      case 8 => _root_.scalapb.descriptors.PBoolean(invalid)
    }
  }
  def toProtoString: _root_.scala.Predef.String =
    _root_.scalapb.TextFormat.printToUnicodeString(this)
  def companion: coop.rchain.casper.protocol.BlockMetadataInternal.type = BlockMetadataInternal
}

object BlockMetadataInternal
    extends scalapb.GeneratedMessageCompanion[coop.rchain.casper.protocol.BlockMetadataInternal] {
  implicit def messageCompanion
      : scalapb.GeneratedMessageCompanion[coop.rchain.casper.protocol.BlockMetadataInternal] =
    this
  /**
   * Java descriptor fields are read by position 0–7, matching field numbers 1–8; missing keys fall
   * back to the constructor defaults. A value of the wrong runtime type fails at its cast.
   */
  def fromFieldsMap(
      __fieldsMap: scala.collection.immutable.Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, _root_.scala.Any]
  ): coop.rchain.casper.protocol.BlockMetadataInternal = {
    _root_.scala.Predef.require(
      __fieldsMap.keys.forall(_.getContainingType == javaDescriptor),
      "FieldDescriptor does not match message type."
    )
    val __fields = javaDescriptor.getFields
    BlockMetadataInternal(
      __fieldsMap
        .getOrElse(__fields.get(0), _root_.com.google.protobuf.ByteString.EMPTY)
        .asInstanceOf[_root_.com.google.protobuf.ByteString],
      __fieldsMap
        .getOrElse(__fields.get(1), Nil)
        .asInstanceOf[List[_root_.com.google.protobuf.ByteString]],
      __fieldsMap
        .getOrElse(__fields.get(2), _root_.com.google.protobuf.ByteString.EMPTY)
        .asInstanceOf[_root_.com.google.protobuf.ByteString],
      __fieldsMap
        .getOrElse(__fields.get(3), Nil)
        .asInstanceOf[List[Justification]],
      __fieldsMap
        .getOrElse(__fields.get(4), Nil)
        .asInstanceOf[List[Bond]],
      __fieldsMap.getOrElse(__fields.get(5), 0L).asInstanceOf[_root_.scala.Long],
      __fieldsMap.getOrElse(__fields.get(6), 0).asInstanceOf[_root_.scala.Int],
      __fieldsMap.getOrElse(__fields.get(7), false).asInstanceOf[_root_.scala.Boolean]
    )
  }
  /**
   * Each field is looked up by number in the Scala descriptor, and absent fields take defaults.
   * Any PValue other than a PMessage throws.
   */
  implicit def messageReads
      : _root_.scalapb.descriptors.Reads[coop.rchain.casper.protocol.BlockMetadataInternal] =
    new _root_.scalapb.descriptors.Reads[coop.rchain.casper.protocol.BlockMetadataInternal]({
      case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
        _root_.scala.Predef.require(
          __fieldsMap.keys.forall(_.containingMessage == scalaDescriptor),
          "FieldDescriptor does not match message type."
        )
        coop.rchain.casper.protocol.BlockMetadataInternal(
          __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(1).get)
            .map(
              _.as[_root_.com.google.protobuf.ByteString]
            )
            .getOrElse(_root_.com.google.protobuf.ByteString.EMPTY),
          __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(2).get)
            .map(
              _.as[List[_root_.com.google.protobuf.ByteString]]
            )
            .getOrElse(List.empty),
          __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(3).get)
            .map(
              _.as[_root_.com.google.protobuf.ByteString]
            )
            .getOrElse(_root_.com.google.protobuf.ByteString.EMPTY),
          __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(4).get)
            .map(
              _.as[List[Justification]]
            )
            .getOrElse(List.empty),
          __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(5).get)
            .map(_.as[List[Bond]])
            .getOrElse(List.empty),
          __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(6).get)
            .map(
              _.as[_root_.scala.Long]
            )
            .getOrElse(0L),
          __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(7).get)
            .map(
              _.as[_root_.scala.Int]
            )
            .getOrElse(0),
          __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(8).get)
            .map(
              _.as[_root_.scala.Boolean]
            )
            .getOrElse(false)
        )
      case _ =>
        throw new RuntimeException("Expected PMessage")
    })
  /**
   * Position 11 in the file's message list; it has to stay in step with the index used for
   * scalaDescriptor.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor =
    CasperMessageProto.javaDescriptor.getMessageTypes.get(11)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor =
    CasperMessageProto.scalaDescriptor.messages(11)
  /**
   * Only the message-typed fields 4 and 5 have companions; any other number throws MatchError, so
   * the null start value is never returned.
   */
  def messageCompanionForFieldNumber(
      __number: _root_.scala.Int
  ): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 4 => __out = Justification
      case 5 => __out = Bond
    }
    __out
  }
  /**
   * The message declares no nested message types.
   */
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_]] =
    Seq.empty
  /**
   * No field is an enum, so every call throws.
   */
  def enumCompanionForFieldNumber(
      __fieldNumber: _root_.scala.Int
  ): _root_.scalapb.GeneratedEnumCompanion[_] =
    throw new MatchError(__fieldNumber)
  /**
   * Its values match the constructor defaults, so it encodes to an empty byte sequence.
   */
  lazy val defaultInstance = coop.rchain.casper.protocol.BlockMetadataInternal(
    blockHash = _root_.com.google.protobuf.ByteString.EMPTY,
    parents = List.empty,
    sender = _root_.com.google.protobuf.ByteString.EMPTY,
    justifications = List.empty,
    bonds = List.empty,
    blockNum = 0L,
    seqNum = 0,
    invalid = false
  )
  /**
   * Each lens reads one field and writes it back via copy, which lets callers update nested fields
   * through Updatable, e.g. msg.update(_.seqNum := 3).
   */
  implicit class BlockMetadataInternalLens[UpperPB](
      _l: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.casper.protocol.BlockMetadataInternal]
  ) extends _root_.scalapb.lenses.ObjectLens[UpperPB, coop.rchain.casper.protocol.BlockMetadataInternal](
        _l
      ) {
    def blockHash: _root_.scalapb.lenses.Lens[UpperPB, _root_.com.google.protobuf.ByteString] =
      field(_.blockHash)((c_, f_) => c_.copy(blockHash = f_))
    def parents: _root_.scalapb.lenses.Lens[UpperPB, List[_root_.com.google.protobuf.ByteString]] =
      field(_.parents)((c_, f_) => c_.copy(parents = f_))
    def sender: _root_.scalapb.lenses.Lens[UpperPB, _root_.com.google.protobuf.ByteString] =
      field(_.sender)((c_, f_) => c_.copy(sender = f_))
    def justifications
        : _root_.scalapb.lenses.Lens[UpperPB, List[Justification]] =
      field(_.justifications)((c_, f_) => c_.copy(justifications = f_))
    def bonds: _root_.scalapb.lenses.Lens[UpperPB, List[Bond]] =
      field(_.bonds)((c_, f_) => c_.copy(bonds = f_))
    def blockNum: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Long] =
      field(_.blockNum)((c_, f_) => c_.copy(blockNum = f_))
    def seqNum: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Int] =
      field(_.seqNum)((c_, f_) => c_.copy(seqNum = f_))
    def invalid: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Boolean] =
      field(_.invalid)((c_, f_) => c_.copy(invalid = f_))
  }
  /**
   * These numbers feed the wire tags in mergeFrom: SEQNUM 7 shifted left by 3 with wire type 0 is
   * 56.
   */
  final val BLOCKHASH_FIELD_NUMBER      = 1
  final val PARENTS_FIELD_NUMBER        = 2
  final val SENDER_FIELD_NUMBER         = 3
  final val JUSTIFICATIONS_FIELD_NUMBER = 4
  final val BONDS_FIELD_NUMBER          = 5
  final val BLOCKNUM_FIELD_NUMBER       = 6
  final val SEQNUM_FIELD_NUMBER         = 7
  final val INVALID_FIELD_NUMBER        = 8
}
