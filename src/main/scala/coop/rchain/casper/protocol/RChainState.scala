/*
 * Holds a protobuf message with two byte-string hashes, a repeated list of Bond messages and a
 * 64-bit block number, together with its wire sizing, writing and parsing. Sizing and writeTo
 * visit the fields in the same order and skip the same default values, so serializedSize always
 * equals the number of bytes writeTo emits. mergeFrom parses in place, while mergeFromM runs the
 * same tag loop inside a Sync effect and reads bonds through SafeParser. The companion rebuilds
 * instances from descriptor field maps and exposes descriptors, lenses and the field-number
 * constants.
 */
package coop.rchain.casper.protocol
import cats.implicits._
import coop.rchain.models.EqualM
import coop.rchain.models.HashM
@SerialVersionUID(0L)
final case class RChainState(
    preStateHash: com.google.protobuf.ByteString = com.google.protobuf.ByteString.EMPTY,
    postStateHash: com.google.protobuf.ByteString = com.google.protobuf.ByteString.EMPTY,
    bonds: _root_.scala.Seq[coop.rchain.casper.protocol.Bond] = _root_.scala.Seq.empty,
    blockNumber: _root_.scala.Long = 0L
    ) extends coop.rchain.models.StacksafeMessage[RChainState] with scalapb.lenses.Updatable[RChainState] {
    /**
     * Equality goes through the EqualM instance evaluated in Coeval, and .value runs it
     * synchronously, so it does not use the case-class field comparison.
     */
    override def equals(x: Any): Boolean = EqualM[coop.rchain.casper.protocol.RChainState].equals[monix.eval.Coeval](this, x).value
    /**
     * Uses HashM in the same way as equals, which keeps hashing consistent with that equality.
     */
    override def hashCode(): Int = HashM[coop.rchain.casper.protocol.RChainState].hash[monix.eval.Coeval](this).value
    @transient
    private[this] var __serializedSizeCachedValue: _root_.scala.Int = 0
    /**
     * Proto3 omits default values, so empty hashes and a zero blockNumber add nothing to the size,
     * while each bond always counts.
     */
    private[this] def __computeSerializedValue(): _root_.scala.Int = {
      var __size = 0
      
      {
        val __value = preStateHash
        if (__value != com.google.protobuf.ByteString.EMPTY) {
          __size += _root_.com.google.protobuf.CodedOutputStream.computeBytesSize(1, __value)
        }
      };
      
      {
        val __value = postStateHash
        if (__value != com.google.protobuf.ByteString.EMPTY) {
          __size += _root_.com.google.protobuf.CodedOutputStream.computeBytesSize(2, __value)
        }
      };
      bonds.foreach { __value =>
        // The leading 1 is the tag byte for field 3 with the length-delimited wire type (3 << 3 |
        // 2 = 26, which fits in one varint byte). After it come the varint length and the bond
        // body, so a 40-byte bond adds 1 + 1 + 40 = 42.
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      }
      
      {
        val __value = blockNumber
        if (__value != 0L) {
          __size += _root_.com.google.protobuf.CodedOutputStream.computeInt64Size(4, __value)
        }
      };
      __size
    }
    /**
     * The cache is written without a lock, but any racing callers store the same computed value.
     */
    final override def serializedSize: _root_.scala.Int = {
      var read = __serializedSizeCachedValue
      if (read == 0) {
        read = __computeSerializedValue()
        __serializedSizeCachedValue = read
      }
      read
    }
    @transient var _serializedSizeM: coop.rchain.models.Memo[Int] = null
    /**
     * Synchronizes on the instance so that concurrent callers create and share a single Memo
     * rather than building several.
     */
    def serializedSizeM = synchronized {
      if (_serializedSizeM == null) {
        _serializedSizeM = new coop.rchain.models.Memo(coop.rchain.models.ProtoM.serializedSize(this))
      }
      _serializedSizeM
    }
    /**
     * Field order and default-skipping here must stay in step with __computeSerializedValue,
     * because callers size the buffer from serializedSize.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
      {
        val __v = preStateHash
        if (__v != com.google.protobuf.ByteString.EMPTY) {
          _output__.writeBytes(1, __v)
        }
      };
      {
        val __v = postStateHash
        if (__v != com.google.protobuf.ByteString.EMPTY) {
          _output__.writeBytes(2, __v)
        }
      };
      bonds.foreach { __m =>
        _output__.writeTag(3, 2)
        // Each bond is prefixed by its own serializedSize, so a Bond whose size and written bytes
        // disagree would corrupt every field after it.
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      {
        val __v = blockNumber
        if (__v != 0L) {
          _output__.writeInt64(4, __v)
        }
      };
    }
    /**
     * Starts from this message's values, so the scalar fields read from the input replace the
     * current ones while the bonds read are appended after the existing bonds, following protobuf
     * merge rules.
     */
    def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): coop.rchain.casper.protocol.RChainState = {
      var __preStateHash = this.preStateHash
      var __postStateHash = this.postStateHash
      val __bonds = (_root_.scala.collection.immutable.Vector.newBuilder[coop.rchain.casper.protocol.Bond] ++= this.bonds)
      var __blockNumber = this.blockNumber
      var `_done__` = false
      while (!`_done__`) {
        val _tag__ = _input__.readTag()
        _tag__ match {
          // readTag returns 0 at the end of the input, which ends the loop.
          case 0 => _done__ = true
          // Tags are (field number << 3) | wire type: 10, 18 and 26 are fields 1 to 3 with wire
          // type 2, and 32 is field 4 as a varint.
          case 10 =>
            __preStateHash = _input__.readBytes()
          case 18 =>
            __postStateHash = _input__.readBytes()
          case 26 =>
            __bonds += _root_.scalapb.LiteParser.readMessage(_input__, coop.rchain.casper.protocol.Bond.defaultInstance)
          case 32 =>
            __blockNumber = _input__.readInt64()
          // Unknown fields are skipped and dropped, so they do not survive a parse followed by
          // writeTo.
          case tag => _input__.skipField(tag)
        }
      }
      coop.rchain.casper.protocol.RChainState(
          preStateHash = __preStateHash,
          postStateHash = __postStateHash,
          bonds = __bonds.result(),
          blockNumber = __blockNumber
      )
    }
    /**
     * The mutable locals are created inside defer, so every run of the returned F starts again
     * from this message's values instead of sharing state with an earlier run.
     */
    def mergeFromM[F[_]: _root_.cats.effect.Sync](`_input__`: _root_.com.google.protobuf.CodedInputStream): F[coop.rchain.casper.protocol.RChainState] = {
      _root_.cats.effect.Sync[F].defer {
        var __preStateHash = this.preStateHash
        var __postStateHash = this.postStateHash
        val __bonds = (_root_.scala.collection.immutable.Vector.newBuilder[coop.rchain.casper.protocol.Bond] ++= this.bonds)
        var __blockNumber = this.blockNumber
        var `_done__` = false
        // whileM_ re-checks the flag as an effect before each iteration, and the flag is set by
        // the tag-0 branch.
        _root_.cats.effect.Sync[F].whileM_(_root_.cats.effect.Sync[F].delay(!`_done__`))(for {
          _tag__ <- _root_.cats.effect.Sync[F].delay(_input__.readTag())
          _ <- _tag__ match {
            case 0 => _root_.cats.effect.Sync[F].delay(`_done__` = true)
            case 10 =>
              _root_.cats.effect.Sync[F].delay(_input__.readBytes()).flatMap(__v => _root_.cats.effect.Sync[F].delay(__preStateHash = __v))
            case 18 =>
              _root_.cats.effect.Sync[F].delay(_input__.readBytes()).flatMap(__v => _root_.cats.effect.Sync[F].delay(__postStateHash = __v))
            case 26 =>
              // Bonds are parsed through SafeParser.readMessage in F rather than LiteParser.
              coop.rchain.models.SafeParser.readMessage(_input__, coop.rchain.casper.protocol.Bond.defaultInstance).flatMap(__v => _root_.cats.effect.Sync[F].delay(__bonds += __v))
            case 32 =>
              _root_.cats.effect.Sync[F].delay(_input__.readInt64()).flatMap(__v => _root_.cats.effect.Sync[F].delay(__blockNumber = __v))
            case tag => _root_.cats.effect.Sync[F].delay(_input__.skipField(tag))
          }
        } yield ())
          .map(_ => coop.rchain.casper.protocol.RChainState(
              preStateHash = __preStateHash,
              postStateHash = __postStateHash,
              bonds = __bonds.result(),
              blockNumber = __blockNumber
          ))
      }
    }
    def withPreStateHash(__v: com.google.protobuf.ByteString): RChainState = copy(preStateHash = __v)
    def withPostStateHash(__v: com.google.protobuf.ByteString): RChainState = copy(postStateHash = __v)
    def clearBonds = copy(bonds = _root_.scala.Seq.empty)
    def addBonds(__vs: coop.rchain.casper.protocol.Bond*): RChainState = addAllBonds(__vs)
    /**
     * Appends the new bonds after the current ones and returns a new copy; the receiver is
     * unchanged.
     */
    def addAllBonds(__vs: TraversableOnce[coop.rchain.casper.protocol.Bond]): RChainState = copy(bonds = bonds ++ __vs)
    def withBonds(__v: _root_.scala.Seq[coop.rchain.casper.protocol.Bond]): RChainState = copy(bonds = __v)
    def withBlockNumber(__v: _root_.scala.Long): RChainState = copy(blockNumber = __v)
    /**
     * Returns null for a field holding its default value, treating it as unset. The unchecked
     * match throws MatchError for numbers other than 1 to 4.
     */
    def getFieldByNumber(__fieldNumber: _root_.scala.Int): scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 =>
          {
            val __t = preStateHash
            if (__t != com.google.protobuf.ByteString.EMPTY) __t else null
          }
        case 2 =>
          {
            val __t = postStateHash
            if (__t != com.google.protobuf.ByteString.EMPTY) __t else null
          }
        // Bonds are returned as the sequence itself, even when it is empty.
        case 3 => bonds
        case 4 =>
          {
            val __t = blockNumber
            if (__t != 0L) __t else null
          }
      }
    }
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      // Rejects a descriptor belonging to a different message type. Unlike getFieldByNumber, this
      // returns defaults as values rather than null.
      _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        case 1 => _root_.scalapb.descriptors.PByteString(preStateHash)
        case 2 => _root_.scalapb.descriptors.PByteString(postStateHash)
        case 3 => _root_.scalapb.descriptors.PRepeated(bonds.map(_.toPMessage)(_root_.scala.collection.breakOut))
        case 4 => _root_.scalapb.descriptors.PLong(blockNumber)
      }
    }
    def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    def companion = coop.rchain.casper.protocol.RChainState
}
object RChainState extends scalapb.GeneratedMessageCompanion[coop.rchain.casper.protocol.RChainState] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[coop.rchain.casper.protocol.RChainState] = this
  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, _root_.scala.Any]): coop.rchain.casper.protocol.RChainState = {
    // Rejects a map containing descriptors from another message type.
    _root_.scala.Predef.require(__fieldsMap.keys.forall(_.getContainingType() == javaDescriptor), "FieldDescriptor does not match message type.")
    // Fields are looked up by position in the descriptor, so index 0 to 3 correspond to field
    // numbers 1 to 4 only while the declared order stays the same. Missing entries fall back to
    // the proto3 defaults.
    val __fields = javaDescriptor.getFields
    coop.rchain.casper.protocol.RChainState(
      __fieldsMap.getOrElse(__fields.get(0), com.google.protobuf.ByteString.EMPTY).asInstanceOf[com.google.protobuf.ByteString],
      __fieldsMap.getOrElse(__fields.get(1), com.google.protobuf.ByteString.EMPTY).asInstanceOf[com.google.protobuf.ByteString],
      __fieldsMap.getOrElse(__fields.get(2), Nil).asInstanceOf[_root_.scala.Seq[coop.rchain.casper.protocol.Bond]],
      __fieldsMap.getOrElse(__fields.get(3), 0L).asInstanceOf[_root_.scala.Long]
    )
  }
  /**
   * Any PValue that is not a PMessage reaches the fallback branch and throws.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[coop.rchain.casper.protocol.RChainState] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      _root_.scala.Predef.require(__fieldsMap.keys.forall(_.containingMessage == scalaDescriptor), "FieldDescriptor does not match message type.")
      coop.rchain.casper.protocol.RChainState(
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).map(_.as[com.google.protobuf.ByteString]).getOrElse(com.google.protobuf.ByteString.EMPTY),
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).map(_.as[com.google.protobuf.ByteString]).getOrElse(com.google.protobuf.ByteString.EMPTY),
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).map(_.as[_root_.scala.Seq[coop.rchain.casper.protocol.Bond]]).getOrElse(_root_.scala.Seq.empty),
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(4).get).map(_.as[_root_.scala.Long]).getOrElse(0L)
      )
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * Index 13 must be this message's position in CasperMessageProto, and scalaDescriptor must use
   * the same index.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = CasperMessageProto.javaDescriptor.getMessageTypes.get(13)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = CasperMessageProto.scalaDescriptor.messages(13)
  /**
   * Only field 3 holds a message type, so it maps to Bond's companion; any other number throws
   * MatchError.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 3 => __out = coop.rchain.casper.protocol.Bond
    }
  __out
  }
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_]] = Seq.empty
  /**
   * The message has no enum fields, so this always throws.
   */
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
  /**
   * Lazy, so it is built on first use and then shared; all of its fields are the proto3 defaults,
   * which gives an encoded size of 0.
   */
  lazy val defaultInstance = coop.rchain.casper.protocol.RChainState(
    preStateHash = com.google.protobuf.ByteString.EMPTY,
    postStateHash = com.google.protobuf.ByteString.EMPTY,
    bonds = _root_.scala.Seq.empty,
    blockNumber = 0L
  )
  /**
   * Extends a lens that focuses on an RChainState inside some outer UpperPB with one lens per
   * field, each updating through copy.
   */
  implicit class RChainStateLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.casper.protocol.RChainState]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, coop.rchain.casper.protocol.RChainState](_l) {
    def preStateHash: _root_.scalapb.lenses.Lens[UpperPB, com.google.protobuf.ByteString] = field(_.preStateHash)((c_, f_) => c_.copy(preStateHash = f_))
    def postStateHash: _root_.scalapb.lenses.Lens[UpperPB, com.google.protobuf.ByteString] = field(_.postStateHash)((c_, f_) => c_.copy(postStateHash = f_))
    def bonds: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Seq[coop.rchain.casper.protocol.Bond]] = field(_.bonds)((c_, f_) => c_.copy(bonds = f_))
    def blockNumber: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Long] = field(_.blockNumber)((c_, f_) => c_.copy(blockNumber = f_))
  }
  /**
   * Protobuf field numbers used as the wire tags above; changing them breaks compatibility with
   * data already encoded.
   */
  final val PRESTATEHASH_FIELD_NUMBER = 1
  final val POSTSTATEHASH_FIELD_NUMBER = 2
  final val BONDS_FIELD_NUMBER = 3
  final val BLOCKNUMBER_FIELD_NUMBER = 4
}
