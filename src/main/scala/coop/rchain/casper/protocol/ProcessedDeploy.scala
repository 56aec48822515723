/*
 * ProcessedDeploy is a protobuf message pairing an optional deploy and optional cost with a log of
 * events and an errored flag. Its binary form is written by writeTo, and writeTo's framing relies
 * on serializedSize, which is computed once and cached. mergeFrom and mergeFromM read a tag stream
 * until tag 0 and fold each field into a copy seeded from the current instance, so parsing into
 * defaultInstance yields a fresh message. The companion rebuilds instances from Java or Scala
 * descriptor field maps and supplies lenses, field numbers and the default instance.
 */
package coop.rchain.casper.protocol

import cats.implicits._
import coop.rchain.models.{EqualM, HashM, Memo, PCost, SafeParser}
import coop.rchain.models.StacksafeMessage
import monix.eval.Coeval
import scalapb.lenses.Updatable

/** Tuple with deploy and its processing error status
  */
@SerialVersionUID(0L)
final case class ProcessedDeploy(
    deploy: Option[DeployData] = None,
    cost: Option[PCost] = None,
    log: Seq[Event] = Seq.empty,
    errored: Boolean = false
) extends StacksafeMessage[ProcessedDeploy] with Updatable[ProcessedDeploy] {

  import ProcessedDeploy._

  /**
   * Runs the Coeval-based structural comparison from EqualM synchronously; hashCode below uses the
   * matching HashM so equal messages hash alike.
   */
  override def equals(x: Any) = EqualM[ProcessedDeploy].equals[Coeval](this, x).value

  override def hashCode() = HashM[ProcessedDeploy].hash[Coeval](this).value

  /**
   * Zero means "not yet computed", so the default instance, whose real size is 0, is recomputed on
   * each call, which costs nothing.
   */
  @transient
  private[this] var __serializedSizeCachedValue: _root_.scala.Int = 0

  /**
   * Each submessage costs one tag byte, a varint length and its body; a 200-byte deploy adds 1 + 2
   * + 200 = 203.
   */
  private[this] def __computeSerializedValue(): _root_.scala.Int = {
    var __size = 0

    if (deploy.isDefined) {
      val __value = deploy.get
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream
        .computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
    };

    if (cost.isDefined) {
      val __value = cost.get
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream
        .computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
    };

    // Log is an unpacked repeated field, so every event carries its own tag and length prefix.
    log.foreach { __value =>
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream
        .computeUInt32SizeNoTag(__value.serializedSize) +
      __value.serializedSize
    }

    // skip zero value
    if (errored != false) {
      // For field 4 with value true this adds one tag byte plus one value byte, 2 in total.
      __size += _root_.com.google.protobuf.CodedOutputStream
        .computeBoolSize(4, errored)
    }
    __size
  }

  /**
   * Unsynchronized; a race only makes two threads compute and store the same value.
   */
  final override def serializedSize: _root_.scala.Int = {
    var read = __serializedSizeCachedValue
    if (read == 0) {
      read = __computeSerializedValue()
      __serializedSizeCachedValue = read
    }
    read
  }

  @transient
  var _serializedSizeM: Memo[Int] = _
  /**
   * Synchronized so the Memo over ProtoM's size computation is created at most once per instance.
   */
  override def serializedSizeM: Memo[Int] = synchronized {
    if (_serializedSizeM == null) {
      _serializedSizeM = new Memo(
        coop.rchain.models.ProtoM.serializedSize(this)
      )
    }
    _serializedSizeM
  }

  /**
   * Fields are emitted in field-number order; wire type 2 means length-delimited, and the length
   * written must equal the submessage's serializedSize or readers misframe every later field.
   */
  def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
    deploy.foreach { __m =>
      _output__.writeTag(1, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    };
    cost.foreach { __m =>
      _output__.writeTag(2, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    };
    log.foreach { __m =>
      _output__.writeTag(3, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    };
    {
      val __v = errored
      // False is the proto3 default and is omitted, matching the size computation above.
      if (__v != false) {
        _output__.writeBool(4, __v)
      }
    };
  }

  /**
   * Seeds every field from this instance, so singular submessages are merged into their existing
   * values and log events are appended; this instance itself is left unchanged.
   */
  def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): coop.rchain.casper.protocol.ProcessedDeploy = {
    var __deploy = deploy
    var __cost   = cost
    val __log    = (_root_.scala.collection.immutable.Vector.newBuilder[coop.rchain.casper.protocol.Event] ++= this.log)
    var __errored = errored
    var _done__   = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        // Tag 0 is returned at end of input and ends the loop.
        case 0 => _done__ = true
        // 10 is (1 << 3) | 2, field 1 with length-delimited wire type; 18 and 26 follow for fields
        // 2 and 3.
        case 10 =>
          __deploy = Option(
            _root_.scalapb.LiteParser
              .readMessage(_input__, __deploy.getOrElse(coop.rchain.casper.protocol.DeployData.defaultInstance))
          )
        case 18 =>
          __cost = Option(
            _root_.scalapb.LiteParser
              .readMessage(_input__, __cost.getOrElse(coop.rchain.models.PCost.defaultInstance))
          )
        case 26 =>
          __log += _root_.scalapb.LiteParser.readMessage(_input__, coop.rchain.casper.protocol.Event.defaultInstance)
        // 32 is (4 << 3) | 0, field 4 as a varint.
        case 32 =>
          __errored = _input__.readBool()
        // Unknown fields are consumed and dropped, not preserved.
        case tag => _input__.skipField(tag)
      }
    }
    coop.rchain.casper.protocol.ProcessedDeploy(
      deploy = __deploy,
      cost = __cost,
      log = __log.result(),
      errored = __errored
    )
  }

  /**
   * Same parsing as mergeFrom, but suspended in F and parsing submessages through SafeParser;
   * because the mutable state lives inside defer, each run of the returned effect starts again
   * from this instance's values.
   */
  def mergeFromM[F[_]: cats.effect.Sync](
      `_input__`: _root_.com.google.protobuf.CodedInputStream
  ): F[coop.rchain.casper.protocol.ProcessedDeploy] = {
    val F = cats.effect.Sync[F]
    F.defer {
      var __deploy = deploy
      var __cost   = cost
      val __log    = (_root_.scala.collection.immutable.Vector.newBuilder[coop.rchain.casper.protocol.Event] ++= this.log)
      var __errored = errored
      var _done__   = false

      // reads a single field; the loop below runs it until the end tag
      def read =
        F.delay(_input__.readTag()).flatMap {
          case 0 => F.delay { _done__ = true }
          case 10 =>
            SafeParser
              .readMessage[F, DeployData](
                _input__,
                __deploy.getOrElse(coop.rchain.casper.protocol.DeployData.defaultInstance)
              )
              .flatMap(__v => F.delay { __deploy = Option(__v) })

          case 18 =>
            SafeParser
              .readMessage[F, PCost](_input__, __cost.getOrElse(coop.rchain.models.PCost.defaultInstance))
              .flatMap(__v => F.delay { __cost = Option(__v) })

          case 26 =>
            SafeParser
              .readMessage[F, Event](_input__, coop.rchain.casper.protocol.Event.defaultInstance)
              .flatMap(__v => F.delay { __log += __v }).map(_ => ())

          case 32 =>
            F.delay(_input__.readBool()).flatMap(__v => F.delay { __errored = __v })

          case tag => F.delay(_input__.skipField(tag)).map(_ => ())
        }.map { _ =>
          ()
        }

      // The done flag is checked before every read, so the message is built only after tag 0 has
      // been seen.
      F.whileM_(F.delay(!_done__))(read).map { _ =>
        coop.rchain.casper.protocol.ProcessedDeploy(
          deploy = __deploy,
          cost = __cost,
          log = __log.result(),
          errored = __errored
        )
      }
    }
  }
  /**
   * Returns the default DeployData when absent, so callers cannot tell unset from an explicit
   * default; use deploy directly for that.
   */
  def getDeploy: coop.rchain.casper.protocol.DeployData =
    deploy.getOrElse(coop.rchain.casper.protocol.DeployData.defaultInstance)
  def clearDeploy: ProcessedDeploy = copy(deploy = None)
  /**
   * Option maps a null argument to None rather than Some(null).
   */
  def withDeploy(__v: coop.rchain.casper.protocol.DeployData): ProcessedDeploy =
    copy(deploy = Option(__v))
  def getCost: coop.rchain.models.PCost = cost.getOrElse(coop.rchain.models.PCost.defaultInstance)
  def clearCost: ProcessedDeploy        = copy(cost = None)
  def withCost(__v: coop.rchain.models.PCost): ProcessedDeploy =
    copy(cost = Option(__v))
  def clearLog: ProcessedDeploy = copy(log = Seq.empty)
  /**
   * Varargs form that delegates to addAllLog, which appends after the existing events.
   */
  def addLog(__vs: coop.rchain.casper.protocol.Event*): ProcessedDeploy =
    addAllLog(__vs)
  def addAllLog(__vs: TraversableOnce[coop.rchain.casper.protocol.Event]): ProcessedDeploy =
    copy(log = log ++ __vs)
  def withLog(__v: scala.Seq[coop.rchain.casper.protocol.Event]): ProcessedDeploy = copy(log = __v)
  def withErrored(__v: Boolean): ProcessedDeploy                                  = copy(errored = __v)
  /**
   * An unset errored flag is reported as null; field numbers other than 1 to 4 throw MatchError.
   */
  def getFieldByNumber(__fieldNumber: Int): scala.Any = {
    (__fieldNumber: @_root_.scala.unchecked) match {
      case 1 => deploy.orNull
      case 2 => cost.orNull
      case 3 => log
      case 4 => {
        val __t = errored
        if (__t != false) __t else null
      }
    }
  }
  /**
   * The require rejects descriptors from other message types before matching on the number.
   */
  def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
    _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
    (__field.number: @_root_.scala.unchecked) match {
      case 1 => deploy.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      case 2 => cost.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      // breakOut builds the target collection directly from the mapped events.
      case 3 => _root_.scalapb.descriptors.PRepeated(log.map(_.toPMessage)(_root_.scala.collection.breakOut))
      case 4 => _root_.scalapb.descriptors.PBoolean(errored)
    }
  }
  def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
  def companion: coop.rchain.casper.protocol.ProcessedDeploy.type =
    coop.rchain.casper.protocol.ProcessedDeploy
  // @@protoc_insertion_point(GeneratedMessage[coop.rchain.casper.protocol.ProcessedDeploy])
}

object ProcessedDeploy extends scalapb.GeneratedMessageCompanion[coop.rchain.casper.protocol.ProcessedDeploy] {
  implicit def messageCompanion
      : scalapb.GeneratedMessageCompanion[coop.rchain.casper.protocol.ProcessedDeploy] = this
  def fromFieldsMap(
      __fieldsMap: scala.collection.immutable.Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, scala.Any]
  ): coop.rchain.casper.protocol.ProcessedDeploy = {
    // Rejects any key whose containing type is not this message's descriptor.
    _root_.scala.Predef.require(
      __fieldsMap.keys.forall(_.getContainingType() == javaDescriptor),
      "FieldDescriptor does not match message type."
    )
    val __fields = javaDescriptor.getFields
    // Absent singular fields become None, an absent log becomes Nil and an absent flag becomes
    // false.
    coop.rchain.casper.protocol.ProcessedDeploy(
      __fieldsMap.get(__fields.get(0)).asInstanceOf[_root_.scala.Option[coop.rchain.casper.protocol.DeployData]],
      __fieldsMap.get(__fields.get(1)).asInstanceOf[_root_.scala.Option[coop.rchain.models.PCost]],
      __fieldsMap
        .getOrElse(__fields.get(2), Nil)
        .asInstanceOf[_root_.scala.Seq[coop.rchain.casper.protocol.Event]],
      __fieldsMap.getOrElse(__fields.get(3), false).asInstanceOf[_root_.scala.Boolean]
    )
  }
  /**
   * Missing entries fall back to None, an empty log and false; any value that is not a PMessage
   * throws.
   */
  implicit def messageReads
      : _root_.scalapb.descriptors.Reads[coop.rchain.casper.protocol.ProcessedDeploy] =
    _root_.scalapb.descriptors.Reads {
      case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
        _root_.scala.Predef.require(
          __fieldsMap.keys.forall(_.containingMessage == scalaDescriptor),
          "FieldDescriptor does not match message type."
        )
        coop.rchain.casper.protocol.ProcessedDeploy(
          __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(1).get)
            .flatMap(_.as[_root_.scala.Option[coop.rchain.casper.protocol.DeployData]]),
          __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(2).get)
            .flatMap(_.as[_root_.scala.Option[coop.rchain.models.PCost]]),
          __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(3).get)
            .map(_.as[_root_.scala.Seq[coop.rchain.casper.protocol.Event]])
            .getOrElse(_root_.scala.Seq.empty),
          __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(4).get)
            .map(_.as[_root_.scala.Boolean])
            .getOrElse(false)
        )
      case _ => throw new RuntimeException("Expected PMessage")
    }
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor =
    // Index 12 is this message's position in the proto file. It must match the index used by
    // scalaDescriptor below.
    CasperMessageProto.javaDescriptor.getMessageTypes().get(12)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor =
    CasperMessageProto.scalaDescriptor.messages(12)
  /**
   * Only fields 1 to 3 hold messages; field 4 or any other number throws MatchError.
   */
  def messageCompanionForFieldNumber(__number: Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 1 => __out = coop.rchain.casper.protocol.DeployData
      case 2 => __out = coop.rchain.models.PCost
      case 3 => __out = coop.rchain.casper.protocol.Event
    }
    __out
  }
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_]] =
    Seq.empty
  /**
   * The message has no enum fields, so every call throws.
   */
  def enumCompanionForFieldNumber(__fieldNumber: Int): _root_.scalapb.GeneratedEnumCompanion[_] =
    throw new MatchError(__fieldNumber)
  /**
   * Lazy so it is built on first use; it is also the seed passed to mergeFrom when parsing fresh
   * bytes.
   */
  lazy val defaultInstance = coop.rchain.casper.protocol.ProcessedDeploy(
    deploy = _root_.scala.None,
    cost = _root_.scala.None,
    log = _root_.scala.Seq.empty,
    errored = false
  )
  /**
   * Lenses for composing reads and updates of nested fields without manual copy chains.
   */
  implicit class ProcessedDeployLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.casper.protocol.ProcessedDeploy])
      extends _root_.scalapb.lenses.ObjectLens[UpperPB, coop.rchain.casper.protocol.ProcessedDeploy](
        _l
      ) {
    /**
     * Reads through getDeploy, so absence shows as the default, and writing always stores Some;
     * optionalDeploy exposes the raw Option.
     */
    def deploy: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.casper.protocol.DeployData] =
      field(_.getDeploy)((c_, f_) => c_.copy(deploy = Option(f_)))
    def optionalDeploy
        : _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Option[coop.rchain.casper.protocol.DeployData]] =
      field(_.deploy)((c_, f_) => c_.copy(deploy = f_))
    /**
     * Same default-on-read, Some-on-write behaviour as the deploy lens.
     */
    def cost: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.models.PCost] =
      field(_.getCost)((c_, f_) => c_.copy(cost = Option(f_)))
    def optionalCost
        : _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Option[coop.rchain.models.PCost]] =
      field(_.cost)((c_, f_) => c_.copy(cost = f_))
    def log: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Seq[coop.rchain.casper.protocol.Event]] =
      field(_.log)((c_, f_) => c_.copy(log = f_))
    def errored: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Boolean] =
      field(_.errored)((c_, f_) => c_.copy(errored = f_))
  }
  /**
   * Must match the tags used in writeTo and mergeFrom: a field's tag is its number shifted left by
   * three, ORed with its wire type.
   */
  final val DEPLOY_FIELD_NUMBER  = 1
  final val COST_FIELD_NUMBER    = 2
  final val LOG_FIELD_NUMBER     = 3
  final val ERRORED_FIELD_NUMBER = 4
  // @@protoc_insertion_point(GeneratedMessageCompanion[coop.rchain.casper.protocol.ProcessedDeploy])
}
