/*
 * TLResponse is a protobuf message whose single oneof field, payload, holds a NoResponse (field
 * 1), an InternalServerError (field 2), or nothing. The case class computes its wire size, writes
 * whichever member is set as a length-delimited field, and parses bytes back either directly
 * (mergeFrom) or inside an effect F (mergeFromM). Equality and hashing go through EqualM and HashM
 * run in Coeval. The companion rebuilds instances from Java or scalapb field maps, locates the
 * descriptors in RoutingProto, and defines the Payload cases and lenses used by the accessors.
 */
package coop.rchain.comm.protocol.routing

@SerialVersionUID(0L)
final case class TLResponse(
    payload: coop.rchain.comm.protocol.routing.TLResponse.Payload =
      coop.rchain.comm.protocol.routing.TLResponse.Payload.Empty
    ) extends coop.rchain.models.StacksafeMessage[TLResponse] with scalapb.lenses.Updatable[TLResponse] {

    /**
     * Equality comes from the EqualM instance evaluated in Coeval and forced with .value, so it
     * compares the same way the rest of the models code does.
     */
    override def equals(x: Any): Boolean =
      coop.rchain.models.EqualM[coop.rchain.comm.protocol.routing.TLResponse]
        .equals[monix.eval.Coeval](this, x)
        .value

    /**
     * Hashing uses HashM the same way as equals, so two values that compare equal also hash
     * equally.
     */
    override def hashCode(): Int =
      coop.rchain.models.HashM[coop.rchain.comm.protocol.routing.TLResponse]
        .hash[monix.eval.Coeval](this)
        .value

    /**
     * Caches the result of __computeSerializedValue, where 0 means not yet computed. An Empty
     * payload really sizes to 0, so that case is recomputed on every call.
     */
    @transient
    private[this] var __serializedSizeCachedValue: _root_.scala.Int = 0
    /**
     * Sums one tag byte, the varint length prefix and the body bytes for the set member. For
     * example, a 3-byte NoResponse gives 1 + 1 + 3 = 5. Only one branch can match, because payload
     * holds at most one member.
     */
    private[this] def __computeSerializedValue(): _root_.scala.Int = {
      var __size = 0
      if (payload.noResponse.isDefined) {
        val __value = payload.noResponse.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (payload.internalServerError.isDefined) {
        val __value = payload.internalServerError.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      __size
    }
    /**
     * Computes the size once and reuses it after that. writeTo relies on the same per-member sizes
     * when it writes length prefixes.
     */
    final override def serializedSize: _root_.scala.Int = {
      if (__serializedSizeCachedValue == 0) {
        __serializedSizeCachedValue = __computeSerializedValue()
      }
      __serializedSizeCachedValue
    }

    /**
     * Holds a Memo of ProtoM.serializedSize and is null until the first call to serializedSizeM.
     * The synchronized block ensures one thread creates it.
     */
    @transient
    var _serializedSizeM: coop.rchain.models.Memo[Int] = null
    def serializedSizeM: coop.rchain.models.Memo[Int] = synchronized {
      if (_serializedSizeM == null) {
        _serializedSizeM = new coop.rchain.models.Memo(coop.rchain.models.ProtoM.serializedSize(this))
      }

      _serializedSizeM
    }

    /**
     * Writes tag (field, wire type 2) and then the length and the body, in the order field 1 then
     * field 2. These bytes must agree with the size counted in __computeSerializedValue.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
      payload.noResponse.foreach { __m =>
        _output__.writeTag(1, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      payload.internalServerError.foreach { __m =>
        _output__.writeTag(2, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
    }
    /**
     * Reads tags until readTag returns 0 at end of input. Tag 10 is field 1 and tag 18 is field 2,
     * each shifted left by three with wire type 2. The result is a new instance, and this one is
     * left unchanged.
     */
    def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): coop.rchain.comm.protocol.routing.TLResponse = {
      var __payload = this.payload
      var _done__ = false
      while (!_done__) {
        val _tag__ = _input__.readTag()
        _tag__ match {
          case 0 => _done__ = true
          case 10 =>
            // If the payload read so far holds NoResponse, the parsed bytes merge into it. Any other
            // payload is replaced, so the last oneof member seen on the wire wins.
            __payload = coop.rchain.comm.protocol.routing.TLResponse.Payload.NoResponse(_root_.scalapb.LiteParser.readMessage(_input__, __payload.noResponse.getOrElse(coop.rchain.comm.protocol.routing.NoResponse.defaultInstance)))
          // This follows the same rule as tag 10: it merges into an existing InternalServerError
          // and otherwise replaces the payload.
          case 18 =>
            __payload = coop.rchain.comm.protocol.routing.TLResponse.Payload.InternalServerError(_root_.scalapb.LiteParser.readMessage(_input__, __payload.internalServerError.getOrElse(coop.rchain.comm.protocol.routing.InternalServerError.defaultInstance)))
          // Unknown fields are skipped and not kept, so re-serializing the result drops them.
          case tag => _input__.skipField(tag)
        }
      }
      coop.rchain.comm.protocol.routing.TLResponse(
          payload = __payload
      )
    }

    /**
     * Follows the same tag logic as mergeFrom, but every read is suspended in F and sub-messages
     * go through SafeParser.readMessage. The vars are created inside defer, so each run of the
     * returned F starts again from this.payload.
     */
    def mergeFromM[F[_]: cats.effect.Sync](
        `_input__`: _root_.com.google.protobuf.CodedInputStream
    ): F[coop.rchain.comm.protocol.routing.TLResponse] = cats.effect.Sync[F].defer {
      import cats.implicits._
      import coop.rchain.models.SafeParser.readMessage

      var __payload = this.payload
      var _done__   = false
      // whileM_ checks the delayed condition again before each iteration, so the loop stops right
      // after tag 0 sets _done__.
      cats.effect.Sync[F].whileM_(cats.effect.Sync[F].delay(!_done__)) {
        for {
          _tag__ <- cats.effect.Sync[F].delay(_input__.readTag())
          _ <- _tag__ match {
                case 0 => cats.effect.Sync[F].delay(_done__ = true)
                // When the payload already holds NoResponse, readValue is that message with the
                // new bytes merged in. Otherwise it starts from the default instance.
                case 10 =>
                  for {
                    readValue <- readMessage(
                                  _input__,
                                  __payload.noResponse.getOrElse(coop.rchain.comm.protocol.routing.NoResponse.defaultInstance)
                                )
                    _ <- cats.effect.Sync[F].delay {
                          __payload = coop.rchain.comm.protocol.routing.TLResponse.Payload.NoResponse(readValue)
                        }
                  } yield ()
                // This follows the same rule for InternalServerError and replaces any NoResponse
                // read earlier.
                case 18 =>
                  for {
                    readValue <- readMessage(
                                  _input__,
                                  __payload.internalServerError.getOrElse(
                                    coop.rchain.comm.protocol.routing.InternalServerError.defaultInstance
                                  )
                                )
                    _ <- cats.effect.Sync[F].delay {
                          __payload = coop.rchain.comm.protocol.routing.TLResponse.Payload.InternalServerError(readValue)
                        }
                  } yield ()
                // Unknown tags are skipped inside F, the same as in mergeFrom.
                case tag => cats.effect.Sync[F].delay(_input__.skipField(tag))
              }
        } yield ()
      }.map { _ =>
        // This runs only after the loop ends and captures whatever payload was read last.
        coop.rchain.comm.protocol.routing.TLResponse(
            payload = __payload
        )
      }
    }

    /**
     * Returns the default instance when the payload is Empty or holds the other member, so it
     * cannot tell those cases apart. Use payload.noResponse for that.
     */
    def getNoResponse: coop.rchain.comm.protocol.routing.NoResponse =
      payload.noResponse.getOrElse(coop.rchain.comm.protocol.routing.NoResponse.defaultInstance)
    /**
     * Setting this member replaces any InternalServerError, because both share the one payload
     * slot.
     */
    def withNoResponse(__v: coop.rchain.comm.protocol.routing.NoResponse): TLResponse =
      copy(payload = coop.rchain.comm.protocol.routing.TLResponse.Payload.NoResponse(__v))
    /**
     * Returns the default InternalServerError when that member is not set.
     */
    def getInternalServerError: coop.rchain.comm.protocol.routing.InternalServerError =
      payload.internalServerError
        .getOrElse(coop.rchain.comm.protocol.routing.InternalServerError.defaultInstance)
    def withInternalServerError(__v: coop.rchain.comm.protocol.routing.InternalServerError): TLResponse =
      copy(payload = coop.rchain.comm.protocol.routing.TLResponse.Payload.InternalServerError(__v))
    /**
     * After this call, both getters return default instances and serialization writes no fields.
     */
    def clearPayload: TLResponse = copy(payload = coop.rchain.comm.protocol.routing.TLResponse.Payload.Empty)
    def withPayload(__v: coop.rchain.comm.protocol.routing.TLResponse.Payload): TLResponse = copy(payload = __v)
    /**
     * Returns null for an unset member. A field number other than 1 or 2 throws MatchError.
     */
    def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => payload.noResponse.orNull
        case 2 => payload.internalServerError.orNull
      }
    }
    /**
     * The require uses reference equality, so the descriptor must be this message's own instance.
     * An unset member yields PEmpty.
     */
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        case 1 => payload.noResponse.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 2 => payload.internalServerError.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      }
    }
    def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    def companion: coop.rchain.comm.protocol.routing.TLResponse.type =
      coop.rchain.comm.protocol.routing.TLResponse
}

/**
 * This companion rebuilds instances from reflective field maps and exposes descriptors, nested
 * companions and the Payload cases.
 */
object TLResponse extends scalapb.GeneratedMessageCompanion[coop.rchain.comm.protocol.routing.TLResponse] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[coop.rchain.comm.protocol.routing.TLResponse] = this
  /**
   * Keys must belong to this message type, or require throws IllegalArgumentException. Field index
   * 0 is checked first, so if both members are present NoResponse wins, and if neither is present
   * the payload is Empty.
   */
  def fromFieldsMap(
      __fieldsMap: scala.collection.immutable.Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, _root_.scala.Any]
  ): coop.rchain.comm.protocol.routing.TLResponse = {
    _root_.scala.Predef.require(
      __fieldsMap.keys.forall(_.getContainingType() == javaDescriptor),
      "FieldDescriptor does not match message type."
    )
    val __fields = javaDescriptor.getFields
    coop.rchain.comm.protocol.routing.TLResponse(
      __fieldsMap
        .get(__fields.get(0))
        .asInstanceOf[_root_.scala.Option[coop.rchain.comm.protocol.routing.NoResponse]]
        .map(coop.rchain.comm.protocol.routing.TLResponse.Payload.NoResponse)
        .orElse(
          __fieldsMap
            .get(__fields.get(1))
            .asInstanceOf[_root_.scala.Option[coop.rchain.comm.protocol.routing.InternalServerError]]
            .map(coop.rchain.comm.protocol.routing.TLResponse.Payload.InternalServerError)
        )
        .getOrElse(coop.rchain.comm.protocol.routing.TLResponse.Payload.Empty)
    )
  }
  /**
   * Mirrors fromFieldsMap for scalapb PValue maps, looking fields up by number. Any value that is
   * not a PMessage throws RuntimeException.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[coop.rchain.comm.protocol.routing.TLResponse] =
    _root_.scalapb.descriptors.Reads {
      case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
        _root_.scala.Predef.require(
          __fieldsMap.keys.forall(_.containingMessage == scalaDescriptor),
          "FieldDescriptor does not match message type."
        )
        coop.rchain.comm.protocol.routing.TLResponse(
          __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(1).get)
            .flatMap(_.as[_root_.scala.Option[coop.rchain.comm.protocol.routing.NoResponse]])
            .map(coop.rchain.comm.protocol.routing.TLResponse.Payload.NoResponse)
            .orElse(
              __fieldsMap
                .get(scalaDescriptor.findFieldByNumber(2).get)
                .flatMap(_.as[_root_.scala.Option[coop.rchain.comm.protocol.routing.InternalServerError]])
                .map(coop.rchain.comm.protocol.routing.TLResponse.Payload.InternalServerError)
            )
            .getOrElse(coop.rchain.comm.protocol.routing.TLResponse.Payload.Empty)
        )
      case _ => throw new RuntimeException("Expected PMessage")
    }
  /**
   * Index 12 is this message's position among RoutingProto's message types. The Java and Scala
   * descriptors must use the same index.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor =
    RoutingProto.javaDescriptor.getMessageTypes.get(12)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = RoutingProto.scalaDescriptor.messages(12)
  /**
   * Returns the companion for a message-typed field. Numbers other than 1 and 2 throw MatchError
   * before __out is read.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 1 => __out = coop.rchain.comm.protocol.routing.NoResponse
      case 2 => __out = coop.rchain.comm.protocol.routing.InternalServerError
    }
    __out
  }
  /**
   * This message declares no nested message types, so the list is empty.
   */
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_]] =
    Seq.empty
  /**
   * The message has no enum fields, so every call throws.
   */
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] =
    throw new MatchError(__fieldNumber)
  /**
   * The default instance has an Empty payload, which serializes to zero bytes.
   */
  lazy val defaultInstance = coop.rchain.comm.protocol.routing.TLResponse()
  /**
   * By default, all members report false or None. Each case overrides only the accessors for its
   * own member, so at most one Option is ever defined.
   */
  sealed trait Payload extends _root_.scalapb.GeneratedOneof {
    def isEmpty: _root_.scala.Boolean = false
    def isDefined: _root_.scala.Boolean = true
    def isNoResponse: _root_.scala.Boolean = false
    def isInternalServerError: _root_.scala.Boolean = false
    def noResponse: _root_.scala.Option[coop.rchain.comm.protocol.routing.NoResponse] = _root_.scala.None
    def internalServerError: _root_.scala.Option[coop.rchain.comm.protocol.routing.InternalServerError] = _root_.scala.None
  }
  object Payload {
    /**
     * Represents an unset oneof. Its number is 0, and reading value throws NoSuchElementException.
     */
    @SerialVersionUID(0L)
    case object Empty extends coop.rchain.comm.protocol.routing.TLResponse.Payload {
      type ValueType = _root_.scala.Nothing
      override def isEmpty: _root_.scala.Boolean = true
      override def isDefined: _root_.scala.Boolean = false
      override def number: _root_.scala.Int        = 0
      override def value: _root_.scala.Nothing     = throw new java.util.NoSuchElementException("Empty.value")
    }

    /**
     * Its number 1 matches the field number written by writeTo and read from tag 10.
     */
    @SerialVersionUID(0L)
    final case class NoResponse(value: coop.rchain.comm.protocol.routing.NoResponse)
        extends coop.rchain.comm.protocol.routing.TLResponse.Payload {
      type ValueType = coop.rchain.comm.protocol.routing.NoResponse
      override def isNoResponse: _root_.scala.Boolean = true
      override def noResponse: _root_.scala.Option[coop.rchain.comm.protocol.routing.NoResponse] =
        Some(value)
      override def number: _root_.scala.Int = 1
    }
    /**
     * Its number 2 matches the field number written by writeTo and read from tag 18.
     */
    @SerialVersionUID(0L)
    final case class InternalServerError(value: coop.rchain.comm.protocol.routing.InternalServerError)
        extends coop.rchain.comm.protocol.routing.TLResponse.Payload {
      type ValueType = coop.rchain.comm.protocol.routing.InternalServerError
      override def isInternalServerError: _root_.scala.Boolean = true
      override def internalServerError: _root_.scala.Option[coop.rchain.comm.protocol.routing.InternalServerError] =
        Some(value)
      override def number: _root_.scala.Int = 2
    }
  }
  /**
   * Each member lens reads through the defaulting getter, and setting it replaces the whole
   * payload, so setting one member clears the other.
   */
  implicit class TLResponseLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.comm.protocol.routing.TLResponse])
      extends _root_.scalapb.lenses.ObjectLens[UpperPB, coop.rchain.comm.protocol.routing.TLResponse](_l) {
    def noResponse: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.comm.protocol.routing.NoResponse] =
      field(_.getNoResponse)((c_, f_) => c_.copy(payload = coop.rchain.comm.protocol.routing.TLResponse.Payload.NoResponse(f_)))
    def internalServerError: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.comm.protocol.routing.InternalServerError] =
      field(_.getInternalServerError)(
        (c_, f_) =>
          c_.copy(payload = coop.rchain.comm.protocol.routing.TLResponse.Payload.InternalServerError(f_))
      )
    def payload: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.comm.protocol.routing.TLResponse.Payload] =
      field(_.payload)((c_, f_) => c_.copy(payload = f_))
  }
  /**
   * These constants match the field numbers used in writeTo, mergeFrom and getFieldByNumber.
   */
  final val NORESPONSE_FIELD_NUMBER          = 1
  final val INTERNALSERVERERROR_FIELD_NUMBER = 2
}
