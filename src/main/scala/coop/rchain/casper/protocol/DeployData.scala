/*
 * Defines the deploy record as a proto3-style protobuf message with eight fields, each left off
 * the wire when it holds its default value (empty bytes, empty string or zero). Encoding goes
 * through __computeSerializedValue and writeTo, which test the same fields in the same order, so
 * the cached serializedSize matches the bytes written. Decoding goes through mergeFrom, or
 * mergeFromM for effectful stack-safe reads; both fold tags into local copies of the current
 * values before building a new instance. The companion supplies descriptors, map-based
 * construction, field-number constants and lenses, while equality and hashing are delegated to the
 * EqualM and HashM type classes run in Coeval.
 */
package coop.rchain.casper.protocol

import coop.rchain.models.{EqualM, HashM, Memo, ProtoM, StacksafeMessage}

import cats.effect.Sync
import cats.implicits._

import monix.eval.Coeval

import scalapb.GeneratedMessageCompanion
import com.google.protobuf.{ByteString, CodedInputStream, CodedOutputStream}
import com.google.protobuf.Descriptors.{Descriptor, FieldDescriptor}

/**
 * The field defaults match the values writeTo omits, so DeployData() encodes to zero bytes and has
 * the same field values as DeployData.defaultInstance.
 */
@SerialVersionUID(0L)
final case class DeployData(
    deployer: ByteString = ByteString.EMPTY,
    term: String = "",
    timestamp: Long = 0L,
    sig: ByteString = ByteString.EMPTY,
    sigAlgorithm: String = "",
    phloPrice: Long = 0L,
    phloLimit: Long = 0L,
    validAfterBlockNumber: Long = 0L
) extends StacksafeMessage[DeployData] with scalapb.lenses.Updatable[DeployData] {

    /**
     * Equality is delegated to the EqualM instance, built as a Coeval and forced with .value, so
     * the comparison runs synchronously on the calling thread.
     */
    override def equals(x: Any): Boolean =
      EqualM[DeployData].equals[Coeval](this, x).value

    /**
     * The hash is computed the same way through HashM; equal messages must keep equal hashes
     * whenever either instance is changed.
     */
    override def hashCode(): Int =
      HashM[DeployData].hash[Coeval](this).value

    /**
     * Marked transient so Java serialization does not carry it; a deserialized copy starts at 0
     * and recomputes the size on first use.
     */
    @transient
    private[this] var __serializedSizeCachedValue: Int = 0

    /**
     * Sums the encoded size of each non-default field; each compute*Size call counts the tag plus
     * the payload, and for bytes and strings also the length prefix. The checks mirror writeTo
     * exactly, and the cached size depends on that.
     */
    private[this] def __computeSerializedValue(): Int = {
      var __size = 0
      if (deployer != ByteString.EMPTY) {
        __size += CodedOutputStream.computeBytesSize(1, deployer)
      }
      if (term != "") {
        __size += CodedOutputStream.computeStringSize(2, term)
      }
      if (timestamp != 0L) {
        __size += CodedOutputStream.computeInt64Size(3, timestamp)
      }
      if (sig != ByteString.EMPTY) {
        __size += CodedOutputStream.computeBytesSize(4, sig)
      }
      if (sigAlgorithm != "") {
        __size += CodedOutputStream.computeStringSize(5, sigAlgorithm)
      }
      if (phloPrice != 0L) {
        __size += CodedOutputStream.computeInt64Size(7, phloPrice)
      }
      if (phloLimit != 0L) {
        __size += CodedOutputStream.computeInt64Size(8, phloLimit)
      }
      if (validAfterBlockNumber != 0L) {
        __size += CodedOutputStream.computeInt64Size(10, validAfterBlockNumber)
      }
      __size
    }

    // Computed once and cached; 0 means not yet computed.
    final override def serializedSize: Int = {
      // Reads the cache once into a local so the check and the return use the same value. The
      // method is unsynchronized, so concurrent callers may each compute the size, but they get
      // the same result and an Int write is atomic. A message with only default fields has size 0,
      // so it is never cached and is recomputed on each call.
      var read = __serializedSizeCachedValue
      if (read == 0) {
        read = __computeSerializedValue()
        __serializedSizeCachedValue = read
      }
      read
    }

    /**
     * Holds the Memo built by serializedSizeM; it is null until first requested and again after
     * Java deserialization, since it is transient.
     */
    @transient var _serializedSizeM: Memo[Int] = null

    /**
     * Synchronized on this instance so only one Memo is created per object; later calls return
     * that same Memo rather than building a new one.
     */
    def serializedSizeM: Memo[Int] = synchronized {
      if (_serializedSizeM == null) {
        _serializedSizeM = new Memo(ProtoM.serializedSize(this))
        _serializedSizeM
      } else _serializedSizeM
    }

    /**
     * Writes fields in ascending field-number order and skips any that hold the default, exactly
     * as __computeSerializedValue counted them; for example, timestamp 0 writes no field 3 at all,
     * and a reader gets 0 back by default.
     */
    def writeTo(`_output__`: CodedOutputStream): Unit = {
      {
        val __v = deployer
        if (__v != ByteString.EMPTY) {
          _output__.writeBytes(1, __v)
        }
      };
      {
        val __v = term
        if (__v != "") {
          _output__.writeString(2, __v)
        }
      };
      {
        val __v = timestamp
        if (__v != 0L) {
          _output__.writeInt64(3, __v)
        }
      };
      {
        val __v = sig
        if (__v != ByteString.EMPTY) {
          _output__.writeBytes(4, __v)
        }
      };
      {
        val __v = sigAlgorithm
        if (__v != "") {
          _output__.writeString(5, __v)
        }
      };
      {
        val __v = phloPrice
        if (__v != 0L) {
          _output__.writeInt64(7, __v)
        }
      };
      {
        val __v = phloLimit
        if (__v != 0L) {
          _output__.writeInt64(8, __v)
        }
      };
      {
        val __v = validAfterBlockNumber
        if (__v != 0L) {
          _output__.writeInt64(10, __v)
        }
      };
    }

    /**
     * Starts from this instance's values, so fields missing from the stream keep them, and a field
     * seen more than once takes the last value read. Each case is a wire tag, the field number
     * shifted left by 3 plus the wire type: 10 is field 1 as length-delimited bytes, 24 is field 3
     * as a varint, and 80 is field 10 as a varint.
     */
    def mergeFrom(`_input__`: CodedInputStream): DeployData = {
      var __deployer = this.deployer
      var __term = this.term
      var __timestamp = this.timestamp
      var __sig = this.sig
      var __sigAlgorithm = this.sigAlgorithm
      var __phloPrice = this.phloPrice
      var __phloLimit = this.phloLimit
      var __validAfterBlockNumber = this.validAfterBlockNumber
      var _done__ = false
      while (!_done__) {
        // readTag returns 0 at the end of input, which ends the loop.
        val _tag__ = _input__.readTag()
        _tag__ match {
          case 0 => _done__ = true
          case 10 =>
            __deployer = _input__.readBytes()
          case 18 =>
            __term = _input__.readString()
          case 24 =>
            __timestamp = _input__.readInt64()
          case 34 =>
            __sig = _input__.readBytes()
          case 42 =>
            __sigAlgorithm = _input__.readString()
          case 56 =>
            __phloPrice = _input__.readInt64()
          case 64 =>
            __phloLimit = _input__.readInt64()
          case 80 =>
            __validAfterBlockNumber = _input__.readInt64()
          // Any other tag, including numbers 6 and 9 that no field uses, is skipped and its data
          // is dropped.
          case tag => _input__.skipField(tag)
        }
      }
      // Returns a fresh instance and leaves this one unchanged.
      DeployData(
        deployer = __deployer,
        term = __term,
        timestamp = __timestamp,
        sig = __sig,
        sigAlgorithm = __sigAlgorithm,
        phloPrice = __phloPrice,
        phloLimit = __phloLimit,
        validAfterBlockNumber = __validAfterBlockNumber
      )
    }

    // Stack-safe variant of mergeFrom, reading one tag per step inside F.
    def mergeFromM[F[_]: Sync](`_input__`: CodedInputStream): F[DeployData] =
      // The defer puts the mutable locals inside the effect, so each run of the returned F starts
      // again from this instance's values instead of sharing state with an earlier run.
      Sync[F].defer {
        var __deployer = this.deployer
        var __term = this.term
        var __timestamp = this.timestamp
        var __sig = this.sig
        var __sigAlgorithm = this.sigAlgorithm
        var __phloPrice = this.phloPrice
        var __phloLimit = this.phloLimit
        var __validAfterBlockNumber = this.validAfterBlockNumber
        var _done__ = false

        // whileM_ re-checks _done__ before each step. Every read and assignment is its own delayed
        // action, so the loop advances through F's flatMap instead of growing the JVM stack, and
        // sequencing keeps reads in input order.
        Sync[F].whileM_(Sync[F].delay { !_done__ }) {
          for {
            _tag__ <- Sync[F].delay { _input__.readTag() }
            _ <- _tag__ match {
                  // Tag 0 marks the end of input, as in mergeFrom.
                  case 0 => Sync[F].delay { _done__ = true }
                  case 10 =>
                    for {
                      readValue       <- Sync[F].delay { _input__.readBytes() }
                      _               <- Sync[F].delay { __deployer = readValue }
                    } yield ()
                  case 18 =>
                    for {
                      readValue       <- Sync[F].delay { _input__.readString() }
                      _               <- Sync[F].delay { __term = readValue }
                    } yield ()
                  case 24 =>
                    for {
                      readValue       <- Sync[F].delay { _input__.readInt64() }
                      _               <- Sync[F].delay { __timestamp = readValue }
                    } yield ()
                  case 34 =>
                    for {
                      readValue       <- Sync[F].delay { _input__.readBytes() }
                      _               <- Sync[F].delay { __sig = readValue }
                    } yield ()
                  case 42 =>
                    for {
                      readValue       <- Sync[F].delay { _input__.readString() }
                      _               <- Sync[F].delay { __sigAlgorithm = readValue }
                    } yield ()
                  case 56 =>
                    for {
                      readValue       <- Sync[F].delay { _input__.readInt64() }
                      _               <- Sync[F].delay { __phloPrice = readValue }
                    } yield ()
                  case 64 =>
                    for {
                      readValue       <- Sync[F].delay { _input__.readInt64() }
                      _               <- Sync[F].delay { __phloLimit = readValue }
                    } yield ()
                  case 80 =>
                    for {
                      readValue       <- Sync[F].delay { _input__.readInt64() }
                      _               <- Sync[F].delay { __validAfterBlockNumber = readValue }
                    } yield ()
                  // Unknown tags are skipped here too, so both readers produce the same result
                  // from the same input.
                  case tag => Sync[F].delay { _input__.skipField(tag) }
                }
          } yield ()
        }.map { _ =>
          // Built only after the loop finishes, from the last values assigned.
          DeployData(
            deployer = __deployer,
            term = __term,
            timestamp = __timestamp,
            sig = __sig,
            sigAlgorithm = __sigAlgorithm,
            phloPrice = __phloPrice,
            phloLimit = __phloLimit,
            validAfterBlockNumber = __validAfterBlockNumber
          )
        }
      }

    /**
     * Each with* method returns a copy with one field replaced; the receiver is not changed.
     */
    def withDeployer(__v: com.google.protobuf.ByteString): DeployData = copy(deployer = __v)
    def withTerm(__v: String): DeployData = copy(term = __v)
    def withTimestamp(__v: Long): DeployData = copy(timestamp = __v)
    def withSig(__v: com.google.protobuf.ByteString): DeployData = copy(sig = __v)
    def withSigAlgorithm(__v: String): DeployData = copy(sigAlgorithm = __v)
    def withPhloPrice(__v: Long): DeployData = copy(phloPrice = __v)
    def withPhloLimit(__v: Long): DeployData = copy(phloLimit = __v)
    def withValidAfterBlockNumber(__v: Long): DeployData = copy(validAfterBlockNumber = __v)

    /**
     * Returns the field's value, or null when it holds the default, matching what writeTo would
     * omit; for example, phloPrice 0 gives null for number 7. A number with no case, such as 6 or
     * 9, throws a MatchError because the match is unchecked.
     */
    def getFieldByNumber(__fieldNumber: Int): scala.Any = {
      (__fieldNumber: @ _root_.scala.unchecked) match {
        case 1 => {
          val __t = deployer
          if (__t != ByteString.EMPTY) __t else null
        }
        case 2 => {
          val __t = term
          if (__t != "") __t else null
        }
        case 3 => {
          val __t = timestamp
          if (__t != 0L) __t else null
        }
        case 4 => {
          val __t = sig
          if (__t != ByteString.EMPTY) __t else null
        }
        case 5 => {
          val __t = sigAlgorithm
          if (__t != "") __t else null
        }
        case 7 => {
          val __t = phloPrice
          if (__t != 0L) __t else null
        }
        case 8 => {
          val __t = phloLimit
          if (__t != 0L) __t else null
        }
        case 10 => {
          val __t = validAfterBlockNumber
          if (__t != 0L) __t else null
        }
      }
    }

    /**
     * Unlike getFieldByNumber, this returns the value wrapped as a PValue even when it is the
     * default. The require compares descriptors by reference and rejects one from another message
     * type.
     */
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): scalapb.descriptors.PValue = {
      import scalapb.descriptors._
      require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @ _root_.scala.unchecked) match {
        case 1 => PByteString(deployer)
        case 2 => PString(term)
        case 3 => PLong(timestamp)
        case 4 => PByteString(sig)
        case 5 => PString(sigAlgorithm)
        case 7 => PLong(phloPrice)
        case 8 => PLong(phloLimit)
        case 10 => PLong(validAfterBlockNumber)
      }
    }

    /**
     * Renders the message in protobuf text format and leaves non-ASCII characters unescaped.
     */
    def toProtoString: _root_.scala.Predef.String =
      scalapb.TextFormat.printToUnicodeString(this)

    def companion: DeployData.type = DeployData
  }

object DeployData extends GeneratedMessageCompanion[DeployData] {

  /**
   * Implicit so that code asking for a GeneratedMessageCompanion[DeployData] finds this object.
   */
  implicit def messageCompanion: GeneratedMessageCompanion[DeployData] = this

  /**
   * Builds an instance from a Java-descriptor map and treats absent fields as defaults. Lookups
   * use positions 0 to 7 of javaDescriptor.getFields, so the descriptor's field order must match
   * the constructor's parameter order; a value of the wrong type fails at its cast.
   */
  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[FieldDescriptor, scala.Any])
      : DeployData = {
    require(
      __fieldsMap.keys.forall(_.getContainingType() == javaDescriptor),
      "FieldDescriptor does not match message type."
    )
    val __fields = javaDescriptor.getFields
    DeployData(
      __fieldsMap.getOrElse(__fields.get(0), ByteString.EMPTY).asInstanceOf[ByteString],
      __fieldsMap.getOrElse(__fields.get(1), "").asInstanceOf[String],
      __fieldsMap.getOrElse(__fields.get(2), 0L).asInstanceOf[Long],
      __fieldsMap.getOrElse(__fields.get(3), ByteString.EMPTY).asInstanceOf[ByteString],
      __fieldsMap.getOrElse(__fields.get(4), "").asInstanceOf[String],
      __fieldsMap.getOrElse(__fields.get(5), 0L).asInstanceOf[Long],
      __fieldsMap.getOrElse(__fields.get(6), 0L).asInstanceOf[Long],
      __fieldsMap.getOrElse(__fields.get(7), 0L).asInstanceOf[Long]
    )
  }

  /**
   * Reads from scalapb's PValue form and looks fields up by number, unlike fromFieldsMap, which
   * uses position. If the descriptor lacks a number, the .get throws NoSuchElementException, and
   * any input other than a PMessage throws a RuntimeException.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[DeployData] =
    _root_.scalapb.descriptors.Reads {
      case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
        require(
          __fieldsMap.keys.forall(_.containingMessage == scalaDescriptor),
          "FieldDescriptor does not match message type."
        )
        DeployData(
          __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(1).get)
            .map(_.as[com.google.protobuf.ByteString])
            .getOrElse(com.google.protobuf.ByteString.EMPTY),
          __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(2).get)
            .map(_.as[String])
            .getOrElse(""),
          __fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).map(_.as[Long]).getOrElse(0L),
          __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(4).get)
            .map(_.as[com.google.protobuf.ByteString])
            .getOrElse(com.google.protobuf.ByteString.EMPTY),
          __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(5).get)
            .map(_.as[String])
            .getOrElse(""),
          __fieldsMap.get(scalaDescriptor.findFieldByNumber(7).get).map(_.as[Long]).getOrElse(0L),
          __fieldsMap.get(scalaDescriptor.findFieldByNumber(8).get).map(_.as[Long]).getOrElse(0L),
          __fieldsMap.get(scalaDescriptor.findFieldByNumber(10).get).map(_.as[Long]).getOrElse(0L)
        )
      case _ => throw new RuntimeException("Expected PMessage")
    }

  /**
   * Takes the first message type of CasperMessageProto; scalaDescriptor uses the same index, and
   * both must describe this message for getField and the map readers to accept their fields.
   */
  def javaDescriptor: Descriptor = CasperMessageProto.javaDescriptor.getMessageTypes().get(0)

  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor =
    CasperMessageProto.scalaDescriptor.messages(0)

  /**
   * No field holds a nested message or an enum, so this lookup and the enum lookup throw
   * MatchError for any number, and nestedMessagesCompanions is empty.
   */
  def messageCompanionForFieldNumber(__number: Int): GeneratedMessageCompanion[_] =
    throw new MatchError(__number)

  lazy val nestedMessagesCompanions: Seq[GeneratedMessageCompanion[_]] = Seq.empty

  def enumCompanionForFieldNumber(__fieldNumber: Int): _root_.scalapb.GeneratedEnumCompanion[_] =
    throw new MatchError(__fieldNumber)

  /**
   * Holds the same values as the constructor defaults and is built on first access.
   */
  lazy val defaultInstance = DeployData(
    deployer = com.google.protobuf.ByteString.EMPTY,
    term = "",
    timestamp = 0L,
    sig = com.google.protobuf.ByteString.EMPTY,
    sigAlgorithm = "",
    phloPrice = 0L,
    phloLimit = 0L,
    validAfterBlockNumber = 0L
  )

  /**
   * The numbers skip 6 and 9 and must agree with the cases in writeTo, mergeFrom, getFieldByNumber
   * and getField.
   */
  final val DEPLOYER_FIELD_NUMBER       = 1
  final val TERM_FIELD_NUMBER           = 2
  final val TIMESTAMP_FIELD_NUMBER      = 3
  final val SIG_FIELD_NUMBER            = 4
  final val SIGALGORITHM_FIELD_NUMBER   = 5
  final val PHLOPRICE_FIELD_NUMBER      = 7
  final val PHLOLIMIT_FIELD_NUMBER      = 8
  final val VALIDAFTERBLOCKNUMBER_FIELD_NUMBER = 10

  /**
   * Adds one lens per field to any lens focused on a DeployData, so a field inside a larger
   * message can be read or replaced through copy without rebuilding the outer layers by hand.
   */
  implicit class DeployDataLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, DeployData])
      extends _root_.scalapb.lenses.ObjectLens[UpperPB, DeployData](_l) {
    def deployer: _root_.scalapb.lenses.Lens[UpperPB, com.google.protobuf.ByteString] =
      field(_.deployer)((c_, f_) => c_.copy(deployer = f_))
    def term: _root_.scalapb.lenses.Lens[UpperPB, String]      = field(_.term)((c_, f_) => c_.copy(term = f_))
    def timestamp: _root_.scalapb.lenses.Lens[UpperPB, Long]   = field(_.timestamp)((c_, f_) => c_.copy(timestamp = f_))
    def sig: _root_.scalapb.lenses.Lens[UpperPB, com.google.protobuf.ByteString] =
      field(_.sig)((c_, f_) => c_.copy(sig = f_))
    def sigAlgorithm: _root_.scalapb.lenses.Lens[UpperPB, String] =
      field(_.sigAlgorithm)((c_, f_) => c_.copy(sigAlgorithm = f_))
    def phloPrice: _root_.scalapb.lenses.Lens[UpperPB, Long]      = field(_.phloPrice)((c_, f_) => c_.copy(phloPrice = f_))
    def phloLimit: _root_.scalapb.lenses.Lens[UpperPB, Long]      = field(_.phloLimit)((c_, f_) => c_.copy(phloLimit = f_))
    def validAfterBlockNumber: _root_.scalapb.lenses.Lens[UpperPB, Long] =
      field(_.validAfterBlockNumber)((c_, f_) => c_.copy(validAfterBlockNumber = f_))
  }
}
