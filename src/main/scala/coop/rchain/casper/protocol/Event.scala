/*
 * Protobuf message holding at most one of three event kinds (produce, consume or comm) as a oneof,
 * together with its wire encoding, two decoders, descriptor-based reflection and lens access.
 * Writing relies on serializedSize to emit each nested message's length prefix before writeTo
 * streams its bytes. Decoding either loops directly in mergeFrom or runs the same tag loop inside
 * a Sync effect in mergeFromM, with nested reads going through SafeParser. Every accessor, lens
 * and reflective builder goes through the EventInstance ADT in the companion, so setting one kind
 * replaces whichever kind was there.
 */
package coop.rchain.casper.protocol

import cats.effect.Sync
import cats.implicits._
import coop.rchain.models.{EqualM, HashM, ProtoM, SafeParser, StacksafeMessage}
import monix.eval.Coeval

/** Event kinds
  */
@SerialVersionUID(0L)
final case class Event(
    eventInstance: Event.EventInstance = Event.EventInstance.Empty
) extends StacksafeMessage[Event]
    with scalapb.lenses.Updatable[Event] {

  /**
   * Equality is delegated to the EqualM instance for Event, evaluated in Coeval and forced with
   * .value, instead of the case-class default.
   */
  override def equals(x: Any): Boolean =
    EqualM[coop.rchain.casper.protocol.Event].equals[Coeval](this, x).value

  /**
   * Hashing goes through HashM in Coeval, so it follows the same structural rules as the equals
   * above.
   */
  override def hashCode(): Int =
    HashM[coop.rchain.casper.protocol.Event].hash[Coeval](this).value

  /**
   * Zero doubles as "not yet computed", so an Event with no kind set (true size 0) is recomputed
   * on every call, which costs nothing because no branch below runs.
   */
  @transient
  private[this] var __serializedSizeCachedValue: _root_.scala.Int = 0
  /**
   * At most one of the three branches can add bytes, since a oneof holds one case. Each adds one
   * tag byte, a varint length and the payload: a 200-byte produce gives 1 + 2 + 200 = 203.
   */
  private[this] def __computeSerializedValue(): _root_.scala.Int = {
    var __size = 0

    if (eventInstance.produce.isDefined) {
      val __value = eventInstance.produce.get
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream
            .computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
    };
    if (eventInstance.consume.isDefined) {
      val __value = eventInstance.consume.get
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream
            .computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
    };
    if (eventInstance.comm.isDefined) {
      val __value = eventInstance.comm.get
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream
            .computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
    };
    __size
  }
  /**
   * The unsynchronized cache is fine across threads because the value is immutable, so a race only
   * repeats the same computation.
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
  var _serializedSizeM: coop.rchain.models.Memo[Int] = null
  /**
   * Builds the Memo around ProtoM.serializedSize once, under this object's lock, so concurrent
   * callers share a single instance.
   */
  def serializedSizeM =
    synchronized {
      if (_serializedSizeM == null)
        _serializedSizeM = new coop.rchain.models.Memo(ProtoM.serializedSize(this))

      _serializedSizeM
    }
  /**
   * Emits each set case as tag (field number, wire type 2 = length-delimited), then its size, then
   * its bytes. The size must match what the nested message writes, or readers would misframe the
   * stream.
   */
  def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
    eventInstance.produce.foreach { __m =>
      _output__.writeTag(1, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    };
    eventInstance.consume.foreach { __m =>
      _output__.writeTag(2, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    };
    eventInstance.comm.foreach { __m =>
      _output__.writeTag(3, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    };
  }
  /**
   * Each oneof tag replaces __eventInstance, so when a stream holds several of fields 1–3, the
   * last one read wins and the others are dropped; a case read again merges into the one before.
   */
  def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): coop.rchain.casper.protocol.Event = {
    // Starts from the current case so merging into an existing Event keeps it unless the stream
    // names another case.
    var __eventInstance = this.eventInstance
    var _done__ = false
    while (!_done__) {
      // readTag returns 0 at end of input, which ends the loop below.
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        // Tag 10 is field 1 with wire type 2 ((1 << 3) | 2), tag 18 is field 2 and tag 26 is field
        // 3.
        case 10 =>
          __eventInstance = Event.EventInstance.Produce(
            _root_.scalapb.LiteParser.readMessage(_input__,
                                                  __eventInstance.produce
                                                    .getOrElse(ProduceEvent.defaultInstance))
          )
        case 18 =>
          __eventInstance = Event.EventInstance.Consume(
            _root_.scalapb.LiteParser.readMessage(_input__,
                                                  __eventInstance.consume
                                                    .getOrElse(ConsumeEvent.defaultInstance))
          )
        case 26 =>
          __eventInstance = Event.EventInstance.Comm(
            _root_.scalapb.LiteParser.readMessage(_input__,
                                                  __eventInstance.comm
                                                    .getOrElse(CommEvent.defaultInstance))
          )
        // Unknown fields are skipped rather than kept, so re-encoding drops them.
        case tag => _input__.skipField(tag)
      }
    }
    coop.rchain.casper.protocol.Event(eventInstance = __eventInstance)
  }

  /**
   * Effectful twin of mergeFrom with the same tag handling and last-case-wins rule; nested
   * messages are read through SafeParser.readMessage in F.
   */
  def mergeFromM[F[_]: Sync](
      `_input__`: _root_.com.google.protobuf.CodedInputStream
  ): F[Event] = Sync[F].defer {
    var eventInstance = this.eventInstance
    var done          = false

    // whileM_ re-checks the done flag before every iteration, and only tag 0 sets it, so the loop
    // runs until the input reports end of stream.
    Sync[F].whileM_(Sync[F].delay(!done)) {
      for {
        _tag__ <- Sync[F].delay(_input__.readTag())
        _ <- _tag__ match {
              case 0 => Sync[F].delay { done = true }
              case 10 =>
                for {
                  readValue <- SafeParser.readMessage[F, ProduceEvent](
                                _input__,
                                eventInstance.produce.getOrElse(ProduceEvent.defaultInstance)
                              )
                  _ <- Sync[F].delay {
                        eventInstance = Event.EventInstance.Produce(readValue)
                      }
                } yield ()
              case 18 =>
                for {
                  readValue <- SafeParser.readMessage[F, ConsumeEvent](
                                _input__,
                                eventInstance.consume.getOrElse(ConsumeEvent.defaultInstance)
                              )
                  _ <- Sync[F].delay {
                        eventInstance = Event.EventInstance.Consume(readValue)
                      }
                } yield ()
              case 26 =>
                for {
                  readValue <- SafeParser.readMessage[F, CommEvent](
                                _input__,
                                eventInstance.comm.getOrElse(CommEvent.defaultInstance)
                              )
                  _ <- Sync[F].delay {
                        eventInstance = Event.EventInstance.Comm(readValue)
                      }
                } yield ()
              case tag =>
                // Skipping is delayed too, so it happens in stream order with the reads around it.
                Sync[F].delay { _input__.skipField(tag) }
            }
      } yield ()
    }.map { _ =>
      // Built after the loop so the result reflects the last case read, or the starting case if
      // the stream held none.
      coop.rchain.casper.protocol.Event(
        eventInstance = eventInstance
      )
    }
  }

  /**
   * Returns ProduceEvent's default instance when another case (or none) is set, so callers cannot
   * tell "absent" from "default" here; use eventInstance.isProduce for that.
   */
  def getProduce: coop.rchain.casper.protocol.ProduceEvent =
    eventInstance.produce.getOrElse(coop.rchain.casper.protocol.ProduceEvent.defaultInstance)
  /**
   * Replaces any consume or comm already held, since the oneof keeps a single case.
   */
  def withProduce(__v: coop.rchain.casper.protocol.ProduceEvent): Event =
    copy(eventInstance = Event.EventInstance.Produce(__v))
  def getConsume: coop.rchain.casper.protocol.ConsumeEvent =
    eventInstance.consume.getOrElse(coop.rchain.casper.protocol.ConsumeEvent.defaultInstance)
  def withConsume(__v: coop.rchain.casper.protocol.ConsumeEvent): Event =
    copy(eventInstance = Event.EventInstance.Consume(__v))
  def getComm: coop.rchain.casper.protocol.CommEvent =
    eventInstance.comm.getOrElse(coop.rchain.casper.protocol.CommEvent.defaultInstance)
  def withComm(__v: coop.rchain.casper.protocol.CommEvent): Event =
    copy(eventInstance = Event.EventInstance.Comm(__v))

  /**
   * Resets to Empty, after which serializedSize is 0 and writeTo emits nothing.
   */
  def clearEventInstance: Event = copy(eventInstance = Event.EventInstance.Empty)
  def withEventInstance(__v: Event.EventInstance): Event =
    copy(eventInstance = __v)
  /**
   * An unset case yields null. The unchecked match throws MatchError for any number other than
   * 1–3.
   */
  def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
    (__fieldNumber: @_root_.scala.unchecked) match {
      case 1 => eventInstance.produce.orNull
      case 2 => eventInstance.consume.orNull
      case 3 => eventInstance.comm.orNull
    }
  }
  def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
    // Rejects descriptors from other message types by reference identity with this companion's
    // scalaDescriptor.
    _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
    (__field.number: @_root_.scala.unchecked) match {
      // An unset case maps to PEmpty rather than a default message.
      case 1 => eventInstance.produce.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      case 2 => eventInstance.consume.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      case 3 => eventInstance.comm.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
    }
  }
  def toProtoString: _root_.scala.Predef.String =
    _root_.scalapb.TextFormat.printToUnicodeString(this)
  def companion = coop.rchain.casper.protocol.Event
}

object Event extends scalapb.GeneratedMessageCompanion[coop.rchain.casper.protocol.Event] {
  /**
   * Makes the companion available implicitly wherever a GeneratedMessageCompanion[Event] is
   * required.
   */
  implicit def messageCompanion
    : scalapb.GeneratedMessageCompanion[coop.rchain.casper.protocol.Event] = this
  /**
   * Builds an Event from Java-descriptor reflection. Field order 0, 1, 2 maps to produce, consume
   * and comm.
   */
  def fromFieldsMap(
      __fieldsMap: scala.collection.immutable.Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, _root_.scala.Any]
  ): coop.rchain.casper.protocol.Event = {
    _root_.scala.Predef.require(
      __fieldsMap.keys.forall(_.getContainingType() == javaDescriptor),
      "FieldDescriptor does not match message type."
    )
    val __fields = javaDescriptor.getFields
    // If the map holds more than one case, orElse gives produce priority over consume and consume
    // over comm. An empty map gives Empty.
    coop.rchain.casper.protocol.Event(
      __fieldsMap
        .get(__fields.get(0))
        .asInstanceOf[_root_.scala.Option[coop.rchain.casper.protocol.ProduceEvent]]
        .map(EventInstance.Produce)
        .orElse(
          __fieldsMap
            .get(__fields.get(1))
            .asInstanceOf[_root_.scala.Option[coop.rchain.casper.protocol.ConsumeEvent]]
            .map(EventInstance.Consume)
        )
        .orElse(
          __fieldsMap
            .get(__fields.get(2))
            .asInstanceOf[_root_.scala.Option[coop.rchain.casper.protocol.CommEvent]]
            .map(EventInstance.Comm)
        )
        .getOrElse(EventInstance.Empty)
    )
  }
  /**
   * Same precedence as fromFieldsMap, but keyed by field number through the Scala descriptor.
   */
  implicit def messageReads
    : _root_.scalapb.descriptors.Reads[coop.rchain.casper.protocol.Event] =
    _root_.scalapb.descriptors.Reads {
      case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
        _root_.scala.Predef.require(
          __fieldsMap.keys.forall(_.containingMessage == scalaDescriptor),
          "FieldDescriptor does not match message type."
        )
        coop.rchain.casper.protocol.Event(
          __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(1).get)
            .flatMap(_.as[_root_.scala.Option[coop.rchain.casper.protocol.ProduceEvent]])
            .map(EventInstance.Produce)
            .orElse(
              __fieldsMap
                .get(scalaDescriptor.findFieldByNumber(2).get)
                .flatMap(_.as[_root_.scala.Option[coop.rchain.casper.protocol.ConsumeEvent]])
                .map(EventInstance.Consume)
            )
            .orElse(
              __fieldsMap
                .get(scalaDescriptor.findFieldByNumber(3).get)
                .flatMap(_.as[_root_.scala.Option[coop.rchain.casper.protocol.CommEvent]])
                .map(EventInstance.Comm)
            )
            .getOrElse(EventInstance.Empty)
        )
      // Any PValue other than PMessage is rejected with a RuntimeException.
      case _ => throw new RuntimeException("Expected PMessage")
    }
  /**
   * 14 is this message's index in CasperMessageProto's message list. Both descriptors must use the
   * same index.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor =
    CasperMessageProto.javaDescriptor.getMessageTypes().get(14)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor =
    CasperMessageProto.scalaDescriptor.messages(14)
  /**
   * Returns the companion for each nested message field. Numbers outside 1–3 throw MatchError from
   * the unchecked match, so __out is never returned null.
   */
  def messageCompanionForFieldNumber(
      __number: _root_.scala.Int
  ): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 1 => __out = coop.rchain.casper.protocol.ProduceEvent
      case 2 => __out = coop.rchain.casper.protocol.ConsumeEvent
      case 3 => __out = coop.rchain.casper.protocol.CommEvent
    }
    __out
  }
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_]] =
    Seq.empty
  /**
   * Event has no enum fields, so every number throws.
   */
  def enumCompanionForFieldNumber(
      __fieldNumber: _root_.scala.Int
  ): _root_.scalapb.GeneratedEnumCompanion[_] =
    throw new MatchError(__fieldNumber)
  /**
   * Lazy and set to Empty, so defaultInstance.serializedSize is 0.
   */
  lazy val defaultInstance = coop.rchain.casper.protocol.Event(
    eventInstance = coop.rchain.casper.protocol.Event.EventInstance.Empty
  )
  /**
   * Base defaults report "defined" and no case. Each subtype below overrides only its own flag and
   * option, so at most one of produce, consume or comm is ever Some.
   */
  sealed trait EventInstance extends _root_.scalapb.GeneratedOneof {
    def isEmpty: _root_.scala.Boolean = false
    def isDefined: _root_.scala.Boolean = true
    def isProduce: _root_.scala.Boolean = false
    def isConsume: _root_.scala.Boolean = false
    def isComm: _root_.scala.Boolean = false
    def produce: _root_.scala.Option[coop.rchain.casper.protocol.ProduceEvent] = None
    def consume: _root_.scala.Option[coop.rchain.casper.protocol.ConsumeEvent] = None
    def comm: _root_.scala.Option[coop.rchain.casper.protocol.CommEvent]       = None
  }
  object EventInstance {
    @SerialVersionUID(0L)
    case object Empty extends coop.rchain.casper.protocol.Event.EventInstance {
      type ValueType = _root_.scala.Nothing
      override def isEmpty: _root_.scala.Boolean                                 = true
      override def isDefined: _root_.scala.Boolean                               = false
      override def number: _root_.scala.Int                                      = 0
      /**
       * Reading value on Empty throws NoSuchElementException; check isDefined first.
       */
      override def value: _root_.scala.Nothing                                   = throw new java.util.NoSuchElementException("Empty.value")
    }

    @SerialVersionUID(0L)
    final case class Produce(value: coop.rchain.casper.protocol.ProduceEvent)
        extends coop.rchain.casper.protocol.Event.EventInstance {
      type ValueType = coop.rchain.casper.protocol.ProduceEvent
      override def isProduce: _root_.scala.Boolean                               = true
      override def produce: _root_.scala.Option[coop.rchain.casper.protocol.ProduceEvent] =
        Some(value)
      /**
       * number equals the field number used in the wire tag and in PRODUCE_FIELD_NUMBER.
       */
      override def number: _root_.scala.Int                                      = 1
    }
    @SerialVersionUID(0L)
    final case class Consume(value: coop.rchain.casper.protocol.ConsumeEvent)
        extends coop.rchain.casper.protocol.Event.EventInstance {
      type ValueType = coop.rchain.casper.protocol.ConsumeEvent
      override def isConsume: _root_.scala.Boolean                               = true
      override def consume: _root_.scala.Option[coop.rchain.casper.protocol.ConsumeEvent] =
        Some(value)
      override def number: _root_.scala.Int                                      = 2
    }
    @SerialVersionUID(0L)
    final case class Comm(value: coop.rchain.casper.protocol.CommEvent)
        extends coop.rchain.casper.protocol.Event.EventInstance {
      type ValueType = coop.rchain.casper.protocol.CommEvent
      override def isComm: _root_.scala.Boolean                               = true
      override def comm: _root_.scala.Option[coop.rchain.casper.protocol.CommEvent] = Some(value)
      override def number: _root_.scala.Int                                   = 3
    }
  }
  /**
   * Lenses for nested updates: each getter falls back to the default instance as getProduce does,
   * and each setter swaps in that case, replacing whatever case was set.
   */
  implicit class EventLens[UpperPB](
      _l: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.casper.protocol.Event]
  ) extends _root_.scalapb.lenses.ObjectLens[UpperPB, coop.rchain.casper.protocol.Event](_l) {
    def produce: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.casper.protocol.ProduceEvent] =
      field(_.getProduce)((c_, f_) =>
        c_.copy(eventInstance = coop.rchain.casper.protocol.Event.EventInstance.Produce(f_))
      )
    def consume: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.casper.protocol.ConsumeEvent] =
      field(_.getConsume)((c_, f_) =>
        c_.copy(eventInstance = coop.rchain.casper.protocol.Event.EventInstance.Consume(f_))
      )
    def comm: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.casper.protocol.CommEvent] =
      field(_.getComm)(
        (c_, f_) => c_.copy(eventInstance = coop.rchain.casper.protocol.Event.EventInstance.Comm(f_))
      )
    /**
     * Whole-oneof lens for reading or replacing the case directly, including setting Empty.
     */
    def eventInstance
        : _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.casper.protocol.Event.EventInstance] =
      field(_.eventInstance)((c_, f_) => c_.copy(eventInstance = f_))
  }
  /**
   * Field numbers matching the wire tags (number << 3 | 2) and the EventInstance number overrides.
   */
  final val PRODUCE_FIELD_NUMBER = 1
  final val CONSUME_FIELD_NUMBER = 2
  final val COMM_FIELD_NUMBER    = 3
}
