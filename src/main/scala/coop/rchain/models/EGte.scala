/*
 * EGte pairs two Par operands, p1 and p2, as a protobuf message with field numbers 1 and 2.
 * writeTo emits each operand that differs from Par.defaultInstance as a length-prefixed field and
 * takes the prefix from serializedSize, which caches the computed size. mergeFrom reads the same
 * tags back directly, and mergeFromM does so one step at a time inside a Sync effect. Equality and
 * hashing go through the EqualM and HashM type classes evaluated in Coeval. The companion supplies
 * descriptors, the default instance, descriptor-driven construction and lenses.
 */
package coop.rchain.models

import _root_.cats.implicits._
import _root_.monix.eval.Coeval

@SerialVersionUID(0L)
final case class EGte(`p1`: _root_.coop.rchain.models.Par = _root_.coop.rchain.models.Par.defaultInstance, `p2`: _root_.coop.rchain.models.Par = _root_.coop.rchain.models.Par.defaultInstance) extends StacksafeMessage[EGte] with _root_.scalapb.lenses.Updatable[EGte] {
    @transient
    private[this] var __serializedSizeCachedValue: _root_.scala.Int = 0
    @transient
    var _serializedSizeM: Memo[Int] = null
    /**
     * Calling .value forces the Coeval, so the comparison runs eagerly and gives a plain Boolean.
     */
    override def equals(x: Any): _root_.scala.Boolean = EqualM[EGte].equals[Coeval](this, x).value
    override def hashCode(): _root_.scala.Int = HashM[EGte].hash[Coeval](this).value
    /**
     * Each non-default field costs one tag byte, a varint length and the nested bytes. The tags 10
     * and 18 fit in one byte because both are below 128. Example: if p1 encodes to 5 bytes and p2
     * is default, the size is 1 + 1 + 5 = 7.
     */
    private[this] def __computeSerializedValue(): _root_.scala.Int = {
      var __size = 0
      
      {
        val __value = `p1`
        if (__value != _root_.coop.rchain.models.Par.defaultInstance) {
          __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
        }
      }
      
      {
        val __value = `p2`
        if (__value != _root_.coop.rchain.models.Par.defaultInstance) {
          __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
        }
      }
      __size
    }
    final override def serializedSize: _root_.scala.Int = {
      // The read and write are unsynchronized. Concurrent callers can both compute the size, but
      // they store the same value.
      var read = __serializedSizeCachedValue
      if (read == 0) {
        read = __computeSerializedValue()
        __serializedSizeCachedValue = read
      }
      read
    }
    /**
     * The lock on this instance ensures a single Memo is created and then reused.
     */
    def serializedSizeM: Memo[Int] = synchronized {
      if (_serializedSizeM == null) {
        _serializedSizeM = new Memo(ProtoM.serializedSize(this))
      }
      _serializedSizeM
    }
    /**
     * Fields go out in field-number order, and default values are skipped exactly as in the size
     * computation. Each length prefix must equal the nested message's serializedSize.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
      {
        val __v = `p1`
        if (__v != _root_.coop.rchain.models.Par.defaultInstance) {
          // Field 1 with wire type 2 (length-delimited) gives tag byte 10, the case mergeFrom
          // matches.
          _output__.writeTag(1, 2)
          _output__.writeUInt32NoTag(__v.serializedSize)
          __v.writeTo(_output__)
        }
      };
      {
        val __v = `p2`
        if (__v != _root_.coop.rchain.models.Par.defaultInstance) {
          _output__.writeTag(2, 2)
          _output__.writeUInt32NoTag(__v.serializedSize)
          __v.writeTo(_output__)
        }
      };
    }
    /**
     * Parsing starts from this instance's current values, so each occurrence of a field is merged
     * into the existing Par, not substituted for it. The result is a new instance and this one is
     * unchanged.
     */
    def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): _root_.coop.rchain.models.EGte = {
      var __p1 = this.`p1`
      var __p2 = this.`p2`
      var `_done__` = false
      while (!`_done__`) {
        val _tag__ = _input__.readTag()
        _tag__ match {
          // readTag returns 0 at the end of input.
          case 0 => _done__ = true
          case 10 =>
            __p1 = _root_.scalapb.LiteParser.readMessage(_input__, __p1)
          case 18 =>
            __p2 = _root_.scalapb.LiteParser.readMessage(_input__, __p2)
          // Unknown fields are skipped and not kept in the result.
          case tag => _input__.skipField(tag)
        }
      }
      _root_.coop.rchain.models.EGte(
          `p1` = __p1,
          `p2` = __p2
      )
    }
    /**
     * defer allocates fresh vars each time the effect runs, so one F value can be run more than
     * once. The tag handling mirrors mergeFrom, but each read, skip and assignment is a separate
     * delayed step.
     */
    def mergeFromM[F[_]: _root_.cats.effect.Sync](`_input__`: _root_.com.google.protobuf.CodedInputStream): F[_root_.coop.rchain.models.EGte] = _root_.cats.effect.Sync[F].defer {
      var __p1 = this.`p1`
      var __p2 = this.`p2`
      var `_done__` = false
      // The loop goes through whileM_ instead of a while loop, so every iteration is sequenced
      // inside F.
      _root_.cats.effect.Sync[F].whileM_(_root_.cats.effect.Sync[F].delay(!`_done__`)) {
        _root_.cats.effect.Sync[F].delay(_input__.readTag()).flatMap { _tag__ =>
          (_tag__ match {
            case 0 =>
              _root_.cats.effect.Sync[F].delay {
                `_done__` = true
              }
            case 10 =>
              // SafeParser.readMessage merges into the current p1 within F, mirroring LiteParser
              // in mergeFrom.
              SafeParser.readMessage[F, Par](_input__, __p1).flatMap { readValue =>
                _root_.cats.effect.Sync[F].delay {
                  __p1 = readValue
                }
              }
            case 18 =>
              SafeParser.readMessage[F, Par](_input__, __p2).flatMap { readValue =>
                _root_.cats.effect.Sync[F].delay {
                  __p2 = readValue
                }
              }
            case tag =>
              _root_.cats.effect.Sync[F].delay {
                _input__.skipField(tag)
              }
          }).map(_ => ())
        }
      }.map { _ =>
        _root_.coop.rchain.models.EGte(
            `p1` = __p1,
            `p2` = __p2
        )
      }
    }
    def withP1(__v: _root_.coop.rchain.models.Par): EGte = copy(`p1` = __v)
    def withP2(__v: _root_.coop.rchain.models.Par): EGte = copy(`p2` = __v)
    /**
     * Returns null for a field holding its default value. Field numbers other than 1 and 2 throw
     * MatchError.
     */
    def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => {
          val __t = `p1`
          if (__t != _root_.coop.rchain.models.Par.defaultInstance) __t else null
        }
        case 2 => {
          val __t = `p2`
          if (__t != _root_.coop.rchain.models.Par.defaultInstance) __t else null
        }
      }
    }
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      // eq checks by reference that the descriptor belongs to this message.
      _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        // Converts the operand even when it equals the default.
        case 1 => `p1`.toPMessage
        case 2 => `p2`.toPMessage
      }
    }
    def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    def companion: coop.rchain.models.EGte.type = coop.rchain.models.EGte
    // @@protoc_insertion_point(GeneratedMessage[coop.rchain.models.EGte])
}

object EGte extends scalapb.GeneratedMessageCompanion[coop.rchain.models.EGte] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[coop.rchain.models.EGte] = this
  /**
   * Missing keys fall back to Par.defaultInstance. Indices 0 and 1 of getFields are mapped
   * positionally to p1 and p2.
   */
  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, _root_.scala.Any]): coop.rchain.models.EGte = {
    _root_.scala.Predef.require(__fieldsMap.keys.forall(_.getContainingType() == javaDescriptor), "FieldDescriptor does not match message type.")
    val __fields = javaDescriptor.getFields
    coop.rchain.models.EGte(
      __fieldsMap.getOrElse(__fields.get(0), _root_.coop.rchain.models.Par.defaultInstance).asInstanceOf[_root_.coop.rchain.models.Par],
      __fieldsMap.getOrElse(__fields.get(1), _root_.coop.rchain.models.Par.defaultInstance).asInstanceOf[_root_.coop.rchain.models.Par]
    )
  }
  /**
   * Absent fields default. Any value other than a PMessage throws.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[coop.rchain.models.EGte] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      _root_.scala.Predef.require(__fieldsMap.keys.forall(_.containingMessage == scalaDescriptor), "FieldDescriptor does not match message type.")
      coop.rchain.models.EGte(
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).map(_.as[_root_.coop.rchain.models.Par]).getOrElse(_root_.coop.rchain.models.Par.defaultInstance),
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).map(_.as[_root_.coop.rchain.models.Par]).getOrElse(_root_.coop.rchain.models.Par.defaultInstance)
      )
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * Position 2 in RhoTypesProto's message list; scalaDescriptor uses the same index.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = RhoTypesProto.javaDescriptor.getMessageTypes.get(2)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = RhoTypesProto.scalaDescriptor.messages(2)
  /**
   * Both fields are Par. Any other number throws MatchError.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 1 => __out = coop.rchain.models.Par
      case 2 => __out = coop.rchain.models.Par
    }
    __out
  }
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_]] = Seq.empty
  /**
   * No field is an enum, so every call throws.
   */
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
  /**
   * Both operands are default, so this instance has serializedSize 0 and writeTo writes nothing.
   */
  lazy val defaultInstance = coop.rchain.models.EGte(
    `p1` = _root_.coop.rchain.models.Par.defaultInstance,
    `p2` = _root_.coop.rchain.models.Par.defaultInstance
  )
  /**
   * Extends a lens that focuses on an EGte with lenses for p1 and p2, so a nested operand can be
   * updated through copy.
   */
  implicit class EGteLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.models.EGte]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, coop.rchain.models.EGte](_l) {
    def `p1`: _root_.scalapb.lenses.Lens[UpperPB, _root_.coop.rchain.models.Par] = field(_.`p1`)((c_, f_) => c_.copy(`p1` = f_))
    def `p2`: _root_.scalapb.lenses.Lens[UpperPB, _root_.coop.rchain.models.Par] = field(_.`p2`)((c_, f_) => c_.copy(`p2` = f_))
  }
  final val P1_FIELD_NUMBER = 1
  final val P2_FIELD_NUMBER = 2
  // @@protoc_insertion_point(GeneratedMessageCompanion[coop.rchain.models.EGte])
}
