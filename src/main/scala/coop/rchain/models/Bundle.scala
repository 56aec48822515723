/*
 * Bundle wraps a Par body with a write flag and a read flag, and encodes and decodes them in
 * protobuf wire format, leaving out any field at its default value. Decoding runs either as a
 * plain tag loop (mergeFrom) or as steps suspended in an effect type F through Sync (mergeFromM).
 * Equality and hashing go through EqualM and HashM evaluated in Coeval, not case-class structure.
 * The serialized size is cached on the instance after its first computation. The companion builds
 * instances from descriptor field maps and offers field-number constants and lenses.
 */
package coop.rchain.models

import cats.effect.Sync
import cats.implicits._
import monix.eval.Coeval
import scalapb.GeneratedMessageCompanion

@SerialVersionUID(0L)
final case class Bundle(
    body: Par = Par.defaultInstance,
    writeFlag: Boolean = false,
    readFlag: Boolean = false
) extends StacksafeMessage[Bundle]
    with _root_.scalapb.lenses.Updatable[Bundle] {
  /**
   * Equality and hashing both come from the M type classes, so a change to one must keep the other
   * consistent with it.
   */
  override def equals(x: Any): Boolean = EqualM[Bundle].equals[Coeval](this, x).value
  override def hashCode(): Int         = HashM[Bundle].hash[Coeval](this).value

  /**
   * A value of 0 means "not computed yet". An all-default Bundle encodes to 0 bytes, so its size
   * is recomputed on every call.
   */
  @transient
  private[this] var __serializedSizeCachedValue: Int = 0
  private[this] def __computeSerializedValue(): Int = {
    var __size = 0

    // Field 1 costs one tag byte, a varint length and the body bytes. For example, a 5-byte body
    // adds 1 + 1 + 5 = 7.
    if (body != Par.defaultInstance) {
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(
        body.serializedSize
      ) + body.serializedSize
    }

    // A true flag adds 2 bytes (tag plus value), and a false flag adds nothing, which matches what
    // writeTo emits.
    if (writeFlag != false) {
      __size += _root_.com.google.protobuf.CodedOutputStream.computeBoolSize(2, writeFlag)
    }

    if (readFlag != false) {
      __size += _root_.com.google.protobuf.CodedOutputStream.computeBoolSize(3, readFlag)
    }
    __size
  }
  final override def serializedSize: Int = {
    // The cache is read once into a local. Because the computation is deterministic, concurrent
    // callers can at most compute the same value twice.
    var read = __serializedSizeCachedValue
    if (read == 0) {
      read = __computeSerializedValue()
      __serializedSizeCachedValue = read
    }
    read
  }

  @transient
  var _serializedSizeM: Memo[Int] = null

  // Created on first use, stack-safe computation of the serialized size
  def serializedSizeM: Memo[Int] = synchronized {
    // Running under synchronized means only one Memo is ever stored for this instance.
    if (_serializedSizeM == null) {
      _serializedSizeM = new Memo(ProtoM.serializedSize(this))
      _serializedSizeM
    } else _serializedSizeM
  }

  /**
   * Fields are written in number order and defaults are skipped, so the byte count always equals
   * serializedSize. writeTag(1, 2) is field 1 with the length-delimited wire type.
   */
  def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
    val __v = body
    if (__v != Par.defaultInstance) {
      _output__.writeTag(1, 2)
      _output__.writeUInt32NoTag(__v.serializedSize)
      __v.writeTo(_output__)
    }
    {
      val __v = writeFlag
      if (__v != false) {
        _output__.writeBool(2, __v)
      }
    }
    {
      val __v = readFlag
      if (__v != false) {
        _output__.writeBool(3, __v)
      }
    }
  }
  /**
   * Each tag is (field << 3) | wireType: 10 is the body, 16 is writeFlag, 24 is readFlag, and 0
   * ends the input. Fields missing from the input keep this instance's values. A repeated body is
   * merged into the current one, and for the booleans the last value wins.
   */
  def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): Bundle = {
    var __body      = this.body
    var __writeFlag = this.writeFlag
    var __readFlag  = this.readFlag
    var `_done__`   = false
    while (!`_done__`) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        case 10 =>
          __body = _root_.scalapb.LiteParser.readMessage(_input__, __body)
        case 16 =>
          __writeFlag = _input__.readBool()
        case 24 =>
          __readFlag = _input__.readBool()
        case tag => _input__.skipField(tag)
      }
    }
    Bundle(
      body = __body,
      writeFlag = __writeFlag,
      readFlag = __readFlag
    )
  }

  /**
   * The decoding matches mergeFrom, but every read and assignment is delayed in F and the loop
   * runs through whileM_. defer gives each run of the returned F its own fresh local variables.
   */
  def mergeFromM[F[_]: Sync](`_input__`: _root_.com.google.protobuf.CodedInputStream): F[Bundle] =
    Sync[F].defer {
      var __body      = this.body
      var __writeFlag = this.writeFlag
      var __readFlag  = this.readFlag
      var `_done__`   = false

      def handle(`_tag__`: Int): F[Unit] = `_tag__` match {
        case 0 => Sync[F].delay(_done__ = true)
        case 10 =>
          SafeParser
            .readMessage[F, Par](_input__, __body)
            .flatMap(customTypeValue => Sync[F].delay(__body = customTypeValue))
        case 16 =>
          Sync[F].delay(_input__.readBool).flatMap(customTypeValue => Sync[F].delay(__writeFlag = customTypeValue))
        case 24 =>
          Sync[F].delay(_input__.readBool).flatMap(customTypeValue => Sync[F].delay(__readFlag = customTypeValue))
        case tag => Sync[F].delay(_input__.skipField(tag)).map(_ => ())
      }
      Sync[F]
        .whileM_(Sync[F].delay(!_done__)) {
          Sync[F].delay(_input__.readTag()).flatMap(handle)
        }
        .map(_ => Bundle(body = __body, writeFlag = __writeFlag, readFlag = __readFlag))
    }

  def withBody(__v: Par): Bundle       = copy(body = __v)
  def withWriteFlag(__v: Boolean): Bundle = copy(writeFlag = __v)
  def withReadFlag(__v: Boolean): Bundle  = copy(readFlag = __v)
  /**
   * A default-valued field returns null, mirroring its absence on the wire. Any number other than
   * 1 to 3 throws a MatchError.
   */
  def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
    (__fieldNumber: @_root_.scala.unchecked) match {
      case 1 =>
        val __t = body
        if (__t != Par.defaultInstance) __t else null
      case 2 => {
        val __t = writeFlag
        if (__t != false) __t else null
      }
      case 3 => {
        val __t = readFlag
        if (__t != false) __t else null
      }
    }
  }
  /**
   * The descriptor must be this message's descriptor by reference. Unlike getFieldByNumber,
   * default values are returned here rather than null.
   */
  def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
    _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
    (__field.number: @_root_.scala.unchecked) match {
      case 1 => body.toPMessage
      case 2 => _root_.scalapb.descriptors.PBoolean(writeFlag)
      case 3 => _root_.scalapb.descriptors.PBoolean(readFlag)
    }
  }
  def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
  def companion                     = Bundle
}

object Bundle extends GeneratedMessageCompanion[Bundle] {
  implicit def messageCompanion: GeneratedMessageCompanion[Bundle] = this
  def fromFieldsMap(
      __fieldsMap: scala.collection.immutable.Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, _root_.scala.Any]
  ): Bundle = {
    // Fields are taken by position 0, 1 and 2 in the Java descriptor, and missing entries fall
    // back to defaults. A value of the wrong type fails at the asInstanceOf cast.
    _root_.scala.Predef.require(
      __fieldsMap.keys.forall(_.getContainingType() == javaDescriptor),
      "FieldDescriptor does not match message type."
    )
    val __fields = javaDescriptor.getFields
    Bundle(
      __fieldsMap.getOrElse(__fields.get(0), Par.defaultInstance).asInstanceOf[Par],
      __fieldsMap.getOrElse(__fields.get(1), false).asInstanceOf[_root_.scala.Boolean],
      __fieldsMap.getOrElse(__fields.get(2), false).asInstanceOf[_root_.scala.Boolean]
    )
  }
  /**
   * Fields are looked up by number, and absent ones take defaults. Any PValue other than a
   * PMessage throws.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[Bundle] =
    _root_.scalapb.descriptors.Reads {
      case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
        _root_.scala.Predef.require(
          __fieldsMap.keys.forall(_.containingMessage == scalaDescriptor),
          "FieldDescriptor does not match message type."
        )
        Bundle(
          __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(1).get)
            .map(_.as[Par])
            .getOrElse(Par.defaultInstance),
          __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(2).get)
            .map(_.as[_root_.scala.Boolean])
            .getOrElse(false),
          __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(3).get)
            .map(_.as[_root_.scala.Boolean])
            .getOrElse(false)
        )
      case _ => throw new RuntimeException("Expected PMessage")
    }
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor =
    // Index 1 must match this message's position in RhoTypesProto; scalaDescriptor uses the same
    // index.
    RhoTypesProto.javaDescriptor.getMessageTypes.get(1)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = RhoTypesProto.scalaDescriptor.messages(1)
  /**
   * Only field 1 holds a message, so any other number throws a MatchError.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 1 => __out = Par
    }
    __out
  }
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_]] = Seq.empty
  /**
   * Bundle has no enum fields, so every call throws.
   */
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] =
    throw new MatchError(__fieldNumber)
  /**
   * These numbers are the field part of the wire tags matched in mergeFrom. For example, 2 << 3 |
   * 0 gives 16.
   */
  final val BODY_FIELD_NUMBER      = 1
  final val WRITEFLAG_FIELD_NUMBER = 2
  final val READFLAG_FIELD_NUMBER  = 3
  /**
   * The defaultInstance equals Bundle() built with no arguments.
   */
  lazy val defaultInstance                 = Bundle(body = Par.defaultInstance, writeFlag = false, readFlag = false)

  /**
   * Each lens reads through _l and writes back a copy of the Bundle with only that one field
   * changed.
   */
  implicit class BundleLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, Bundle])
      extends _root_.scalapb.lenses.ObjectLens[UpperPB, Bundle](_l) {
    def body: _root_.scalapb.lenses.Lens[UpperPB, Par] =
      field(_.body)((c_, f_) => c_.copy(body = f_))
    def writeFlag: _root_.scalapb.lenses.Lens[UpperPB, Boolean] =
      field(_.writeFlag)((c_, f_) => c_.copy(writeFlag = f_))
    def readFlag: _root_.scalapb.lenses.Lens[UpperPB, Boolean] =
      field(_.readFlag)((c_, f_) => c_.copy(readFlag = f_))
  }

}
