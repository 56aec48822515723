/*
 * Defines a protobuf message holding an optional header and a oneof body that carries at most one
 * of six message kinds, along with the companion that converts it to and from binary and
 * descriptor-based forms. Binary input goes through mergeFrom, which reads tagged fields into the
 * header and the oneof. Binary output goes through writeTo, which writes the header and then
 * whichever oneof case is set, each prefixed by a length from serializedSize. That size is
 * computed once and cached in a transient field. The companion supplies descriptors, conversion
 * from field maps and PMessage values, lenses and field-number constants, and the sealed Message
 * cases that enforce the single-case oneof.
 */
package coop.rchain.comm.protocol.routing

@SerialVersionUID(0L)
final case class Protocol(
    header: _root_.scala.Option[coop.rchain.comm.protocol.routing.Header] = None,
    message: coop.rchain.comm.protocol.routing.Protocol.Message =
      coop.rchain.comm.protocol.routing.Protocol.Message.Empty
    ) extends scalapb.GeneratedMessage with scalapb.Message[Protocol] with scalapb.lenses.Updatable[Protocol] {
    /**
     * Cache for serializedSize, where 0 means "not yet computed". It is transient, so a
     * deserialized Java object recomputes it. A message with no header and an Empty body really
     * has size 0, so it recomputes on every call; that is cheap because no fields are summed.
     * Since the instance is immutable, any recomputation yields the same number.
     */
    @transient
    private[this] var __serializedSizeCachedValue: _root_.scala.Int = 0
    /**
     * Each present field costs one tag byte, plus a varint of the nested length, plus the nested
     * bytes. One tag byte is enough because (field number << 3) | 2 is at most 58 for fields 1 to
     * 7. Example: a header whose serializedSize is 5 adds 1 + 1 + 5 = 7.
     */
    private[this] def __computeSerializedValue(): _root_.scala.Int = {
      var __size = 0
      if (header.isDefined) {
        val __value = header.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      // At most one of the six oneof blocks below adds anything, because only the active Message
      // case returns Some from its accessor.
      if (message.heartbeat.isDefined) {
        val __value = message.heartbeat.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (message.heartbeatResponse.isDefined) {
        val __value = message.heartbeatResponse.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (message.protocolHandshake.isDefined) {
        val __value = message.protocolHandshake.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (message.protocolHandshakeResponse.isDefined) {
        val __value = message.protocolHandshakeResponse.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (message.packet.isDefined) {
        val __value = message.packet.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (message.disconnect.isDefined) {
        val __value = message.disconnect.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      __size
    }
    /**
     * The cached value is read once into a local so that the check and the return use the same
     * number. The nested sizes used here must equal what writeTo emits, or the length prefixes
     * would misframe the stream.
     */
    final override def serializedSize: _root_.scala.Int = {
      var read = __serializedSizeCachedValue
      if (read == 0) {
        read = __computeSerializedValue()
        __serializedSizeCachedValue = read
      }
      read
    }
    /**
     * Fields are written in number order, header first and then the single set oneof case. Wire
     * type 2 (length-delimited) is used for all of them, so each nested message gets a length
     * prefix taken from its own cached serializedSize before its bytes are written.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
      header.foreach { __m =>
        _output__.writeTag(1, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      // Only the active oneof case is Some, so at most one of the following blocks writes
      // anything; an Empty body writes nothing after the header.
      message.heartbeat.foreach { __m =>
        _output__.writeTag(2, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      message.heartbeatResponse.foreach { __m =>
        _output__.writeTag(3, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      message.protocolHandshake.foreach { __m =>
        _output__.writeTag(4, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      message.protocolHandshakeResponse.foreach { __m =>
        _output__.writeTag(5, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      message.packet.foreach { __m =>
        _output__.writeTag(6, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      message.disconnect.foreach { __m =>
        _output__.writeTag(7, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
    }
    /**
     * Starts from this instance's values, so parsing merges into what is already set instead of
     * replacing it. The loop reads tags until readTag returns 0, which happens at end of input.
     * Each tag is (field number << 3) | 2, so 10 is field 1, 18 is field 2, up to 58 for field 7.
     * A fresh Protocol is returned and this instance is left unchanged.
     */
    def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): coop.rchain.comm.protocol.routing.Protocol = {
      var __header = this.header
      var __message = this.message
      var _done__ = false
      while (!_done__) {
        val _tag__ = _input__.readTag()
        _tag__ match {
          // A tag of 0 means no more input, which ends the loop.
          case 0 => _done__ = true
          case 10 =>
            // A repeated header field is merged into the header read so far rather than replacing
            // it; when no header exists yet, parsing starts from Header's default instance.
            __header = _root_.scala.Option(_root_.scalapb.LiteParser.readMessage(_input__, __header.getOrElse(coop.rchain.comm.protocol.routing.Header.defaultInstance)))
          case 18 =>
            // If the body already holds a Heartbeat, the new bytes merge into it. If it holds
            // another case, heartbeat is None, so parsing starts from the default instance and the
            // earlier case is discarded. As a result, the last oneof field on the wire wins.
            __message = coop.rchain.comm.protocol.routing.Protocol.Message.Heartbeat(_root_.scalapb.LiteParser.readMessage(_input__, __message.heartbeat.getOrElse(coop.rchain.comm.protocol.routing.Heartbeat.defaultInstance)))
          case 26 =>
            __message = coop.rchain.comm.protocol.routing.Protocol.Message.HeartbeatResponse(_root_.scalapb.LiteParser.readMessage(_input__, __message.heartbeatResponse.getOrElse(coop.rchain.comm.protocol.routing.HeartbeatResponse.defaultInstance)))
          case 34 =>
            __message = coop.rchain.comm.protocol.routing.Protocol.Message.ProtocolHandshake(_root_.scalapb.LiteParser.readMessage(_input__, __message.protocolHandshake.getOrElse(coop.rchain.comm.protocol.routing.ProtocolHandshake.defaultInstance)))
          case 42 =>
            __message = coop.rchain.comm.protocol.routing.Protocol.Message.ProtocolHandshakeResponse(_root_.scalapb.LiteParser.readMessage(_input__, __message.protocolHandshakeResponse.getOrElse(coop.rchain.comm.protocol.routing.ProtocolHandshakeResponse.defaultInstance)))
          case 50 =>
            __message = coop.rchain.comm.protocol.routing.Protocol.Message.Packet(_root_.scalapb.LiteParser.readMessage(_input__, __message.packet.getOrElse(coop.rchain.comm.protocol.routing.Packet.defaultInstance)))
          case 58 =>
            __message = coop.rchain.comm.protocol.routing.Protocol.Message.Disconnect(_root_.scalapb.LiteParser.readMessage(_input__, __message.disconnect.getOrElse(coop.rchain.comm.protocol.routing.Disconnect.defaultInstance)))
          // Any other tag, including a known field number with an unexpected wire type, is
          // consumed and dropped. Unknown data is not kept in the returned message.
          case tag => _input__.skipField(tag)
        }
      }
      coop.rchain.comm.protocol.routing.Protocol(
          header = __header,
          message = __message
      )
    }
    /**
     * Returns Header's default instance when the header is absent, so use header.isDefined to tell
     * "absent" from "present but default".
     */
    def getHeader: coop.rchain.comm.protocol.routing.Header = header.getOrElse(coop.rchain.comm.protocol.routing.Header.defaultInstance)
    def clearHeader: Protocol = copy(header = None)
    /**
     * Option(__v) turns a null argument into None, which clears the header.
     */
    def withHeader(__v: coop.rchain.comm.protocol.routing.Header): Protocol = copy(header = Option(__v))
    /**
     * Yields the default instance both when the body is Empty and when it holds a different case.
     */
    def getHeartbeat: coop.rchain.comm.protocol.routing.Heartbeat = message.heartbeat.getOrElse(coop.rchain.comm.protocol.routing.Heartbeat.defaultInstance)
    /**
     * Setting this case replaces whatever case the oneof held before, because the body holds
     * exactly one Message value.
     */
    def withHeartbeat(__v: coop.rchain.comm.protocol.routing.Heartbeat): Protocol = copy(message = coop.rchain.comm.protocol.routing.Protocol.Message.Heartbeat(__v))
    def getHeartbeatResponse: coop.rchain.comm.protocol.routing.HeartbeatResponse = message.heartbeatResponse.getOrElse(coop.rchain.comm.protocol.routing.HeartbeatResponse.defaultInstance)
    def withHeartbeatResponse(__v: coop.rchain.comm.protocol.routing.HeartbeatResponse): Protocol = copy(message = coop.rchain.comm.protocol.routing.Protocol.Message.HeartbeatResponse(__v))
    def getProtocolHandshake: coop.rchain.comm.protocol.routing.ProtocolHandshake = message.protocolHandshake.getOrElse(coop.rchain.comm.protocol.routing.ProtocolHandshake.defaultInstance)
    def withProtocolHandshake(__v: coop.rchain.comm.protocol.routing.ProtocolHandshake): Protocol = copy(message = coop.rchain.comm.protocol.routing.Protocol.Message.ProtocolHandshake(__v))
    def getProtocolHandshakeResponse: coop.rchain.comm.protocol.routing.ProtocolHandshakeResponse = message.protocolHandshakeResponse.getOrElse(coop.rchain.comm.protocol.routing.ProtocolHandshakeResponse.defaultInstance)
    def withProtocolHandshakeResponse(__v: coop.rchain.comm.protocol.routing.ProtocolHandshakeResponse): Protocol = copy(message = coop.rchain.comm.protocol.routing.Protocol.Message.ProtocolHandshakeResponse(__v))
    def getPacket: coop.rchain.comm.protocol.routing.Packet = message.packet.getOrElse(coop.rchain.comm.protocol.routing.Packet.defaultInstance)
    def withPacket(__v: coop.rchain.comm.protocol.routing.Packet): Protocol = copy(message = coop.rchain.comm.protocol.routing.Protocol.Message.Packet(__v))
    def getDisconnect: coop.rchain.comm.protocol.routing.Disconnect = message.disconnect.getOrElse(coop.rchain.comm.protocol.routing.Disconnect.defaultInstance)
    def withDisconnect(__v: coop.rchain.comm.protocol.routing.Disconnect): Protocol = copy(message = coop.rchain.comm.protocol.routing.Protocol.Message.Disconnect(__v))
    /**
     * Resets the body to Empty, after which writeTo emits only the header.
     */
    def clearMessage: Protocol = copy(message = coop.rchain.comm.protocol.routing.Protocol.Message.Empty)
    def withMessage(__v: coop.rchain.comm.protocol.routing.Protocol.Message): Protocol = copy(message = __v)
    /**
     * Returns null for an absent field. A number outside 1 to 7 throws MatchError; the unchecked
     * annotation only silences the exhaustiveness warning.
     */
    def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => header.orNull
        case 2 => message.heartbeat.orNull
        case 3 => message.heartbeatResponse.orNull
        case 4 => message.protocolHandshake.orNull
        case 5 => message.protocolHandshakeResponse.orNull
        case 6 => message.packet.orNull
        case 7 => message.disconnect.orNull
      }
    }
    /**
     * The require compares descriptors by reference, so a descriptor from another message fails
     * with IllegalArgumentException. An absent field yields PEmpty.
     */
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        case 1 => header.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 2 => message.heartbeat.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 3 => message.heartbeatResponse.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 4 => message.protocolHandshake.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 5 => message.protocolHandshakeResponse.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 6 => message.packet.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 7 => message.disconnect.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      }
    }
    /**
     * Renders the message in protobuf text format using Unicode output.
     */
    def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    def companion = coop.rchain.comm.protocol.routing.Protocol
}

object Protocol extends scalapb.GeneratedMessageCompanion[coop.rchain.comm.protocol.routing.Protocol] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[coop.rchain.comm.protocol.routing.Protocol] = this
  /**
   * Builds an instance from Java descriptor fields. Fields 0 to 6 of the descriptor list are read
   * by position and correspond to field numbers 1 to 7 in declaration order. The orElse chain
   * picks the first present oneof entry in order heartbeat, heartbeatResponse, protocolHandshake,
   * protocolHandshakeResponse, packet, disconnect. If a map holds both a packet and a disconnect,
   * for example, the packet is kept. No entries yields Empty.
   */
  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, _root_.scala.Any]): coop.rchain.comm.protocol.routing.Protocol = {
    // Every key must belong to this message type; a key from any other descriptor fails here
    // before any cast is attempted.
    require(__fieldsMap.keys.forall(_.getContainingType() == javaDescriptor), "FieldDescriptor does not match message type.")
    val __fields = javaDescriptor.getFields
    coop.rchain.comm.protocol.routing.Protocol(
      __fieldsMap.get(__fields.get(0)).asInstanceOf[_root_.scala.Option[coop.rchain.comm.protocol.routing.Header]],
      __fieldsMap.get(__fields.get(1)).map(_.asInstanceOf[coop.rchain.comm.protocol.routing.Heartbeat]).map(coop.rchain.comm.protocol.routing.Protocol.Message.Heartbeat)
      .orElse[coop.rchain.comm.protocol.routing.Protocol.Message](__fieldsMap.get(__fields.get(2)).map(_.asInstanceOf[coop.rchain.comm.protocol.routing.HeartbeatResponse]).map(coop.rchain.comm.protocol.routing.Protocol.Message.HeartbeatResponse))
      .orElse[coop.rchain.comm.protocol.routing.Protocol.Message](__fieldsMap.get(__fields.get(3)).map(_.asInstanceOf[coop.rchain.comm.protocol.routing.ProtocolHandshake]).map(coop.rchain.comm.protocol.routing.Protocol.Message.ProtocolHandshake))
      .orElse[coop.rchain.comm.protocol.routing.Protocol.Message](__fieldsMap.get(__fields.get(4)).map(_.asInstanceOf[coop.rchain.comm.protocol.routing.ProtocolHandshakeResponse]).map(coop.rchain.comm.protocol.routing.Protocol.Message.ProtocolHandshakeResponse))
      .orElse[coop.rchain.comm.protocol.routing.Protocol.Message](__fieldsMap.get(__fields.get(5)).map(_.asInstanceOf[coop.rchain.comm.protocol.routing.Packet]).map(coop.rchain.comm.protocol.routing.Protocol.Message.Packet))
      .orElse[coop.rchain.comm.protocol.routing.Protocol.Message](__fieldsMap.get(__fields.get(6)).map(_.asInstanceOf[coop.rchain.comm.protocol.routing.Disconnect]).map(coop.rchain.comm.protocol.routing.Protocol.Message.Disconnect))
      .getOrElse(coop.rchain.comm.protocol.routing.Protocol.Message.Empty)
    )
  }
  /**
   * Mirrors fromFieldsMap for scalapb descriptor values. as[Option[T]] turns a PEmpty entry into
   * None, so an explicitly empty oneof field falls through to the next orElse. The same
   * first-present precedence applies, ending at Empty.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[coop.rchain.comm.protocol.routing.Protocol] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      require(__fieldsMap.keys.forall(_.containingMessage == scalaDescriptor), "FieldDescriptor does not match message type.")
      coop.rchain.comm.protocol.routing.Protocol(
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).flatMap(_.as[_root_.scala.Option[coop.rchain.comm.protocol.routing.Header]]),
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).flatMap(_.as[_root_.scala.Option[coop.rchain.comm.protocol.routing.Heartbeat]]).map(coop.rchain.comm.protocol.routing.Protocol.Message.Heartbeat)
        .orElse[coop.rchain.comm.protocol.routing.Protocol.Message](__fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).flatMap(_.as[_root_.scala.Option[coop.rchain.comm.protocol.routing.HeartbeatResponse]]).map(coop.rchain.comm.protocol.routing.Protocol.Message.HeartbeatResponse))
        .orElse[coop.rchain.comm.protocol.routing.Protocol.Message](__fieldsMap.get(scalaDescriptor.findFieldByNumber(4).get).flatMap(_.as[_root_.scala.Option[coop.rchain.comm.protocol.routing.ProtocolHandshake]]).map(coop.rchain.comm.protocol.routing.Protocol.Message.ProtocolHandshake))
        .orElse[coop.rchain.comm.protocol.routing.Protocol.Message](__fieldsMap.get(scalaDescriptor.findFieldByNumber(5).get).flatMap(_.as[_root_.scala.Option[coop.rchain.comm.protocol.routing.ProtocolHandshakeResponse]]).map(coop.rchain.comm.protocol.routing.Protocol.Message.ProtocolHandshakeResponse))
        .orElse[coop.rchain.comm.protocol.routing.Protocol.Message](__fieldsMap.get(scalaDescriptor.findFieldByNumber(6).get).flatMap(_.as[_root_.scala.Option[coop.rchain.comm.protocol.routing.Packet]]).map(coop.rchain.comm.protocol.routing.Protocol.Message.Packet))
        .orElse[coop.rchain.comm.protocol.routing.Protocol.Message](__fieldsMap.get(scalaDescriptor.findFieldByNumber(7).get).flatMap(_.as[_root_.scala.Option[coop.rchain.comm.protocol.routing.Disconnect]]).map(coop.rchain.comm.protocol.routing.Protocol.Message.Disconnect))
        .getOrElse(coop.rchain.comm.protocol.routing.Protocol.Message.Empty)
      )
    // Any PValue other than a PMessage cannot describe this type and is rejected with an
    // exception.
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * Both descriptors select the message at the same position in RoutingProto's message list; the
   * two lookups have to stay aligned for the Java and Scala descriptor paths to agree.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = RoutingProto.javaDescriptor.getMessageTypes().get(8)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = RoutingProto.scalaDescriptor.messages(8)
  /**
   * Maps each field number to the companion of that field's nested message type, which is what a
   * reflection-based parser uses to build nested values. A number outside 1 to 7 throws
   * MatchError, so the null initial value is never returned.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 1 => __out = coop.rchain.comm.protocol.routing.Header
      case 2 => __out = coop.rchain.comm.protocol.routing.Heartbeat
      case 3 => __out = coop.rchain.comm.protocol.routing.HeartbeatResponse
      case 4 => __out = coop.rchain.comm.protocol.routing.ProtocolHandshake
      case 5 => __out = coop.rchain.comm.protocol.routing.ProtocolHandshakeResponse
      case 6 => __out = coop.rchain.comm.protocol.routing.Packet
      case 7 => __out = coop.rchain.comm.protocol.routing.Disconnect
    }
    __out
  }
  /**
   * No message types are declared inside this one, so the list is empty.
   */
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_]] = Seq.empty
  /**
   * The message has no enum fields, so every field number is rejected.
   */
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
  /**
   * Equal to Protocol() with its parameter defaults; parsing through the companion starts from
   * this value, so a fully empty input decodes to it.
   */
  lazy val defaultInstance = coop.rchain.comm.protocol.routing.Protocol(
    header = _root_.scala.None,
    message = coop.rchain.comm.protocol.routing.Protocol.Message.Empty
  )
  /**
   * The base trait returns false and None for everything. Each case overrides only its own flag
   * and accessor, so for any value at most one isX is true and at most one accessor is Some.
   * isDefined is true for every case except Empty.
   */
  sealed trait Message extends _root_.scalapb.GeneratedOneof {
    def isEmpty: _root_.scala.Boolean = false
    def isDefined: _root_.scala.Boolean = true
    def isHeartbeat: _root_.scala.Boolean = false
    def isHeartbeatResponse: _root_.scala.Boolean = false
    def isProtocolHandshake: _root_.scala.Boolean = false
    def isProtocolHandshakeResponse: _root_.scala.Boolean = false
    def isPacket: _root_.scala.Boolean = false
    def isDisconnect: _root_.scala.Boolean = false
    def heartbeat: _root_.scala.Option[coop.rchain.comm.protocol.routing.Heartbeat] = _root_.scala.None
    def heartbeatResponse: _root_.scala.Option[coop.rchain.comm.protocol.routing.HeartbeatResponse] = _root_.scala.None
    def protocolHandshake: _root_.scala.Option[coop.rchain.comm.protocol.routing.ProtocolHandshake] = _root_.scala.None
    def protocolHandshakeResponse: _root_.scala.Option[coop.rchain.comm.protocol.routing.ProtocolHandshakeResponse] = _root_.scala.None
    def packet: _root_.scala.Option[coop.rchain.comm.protocol.routing.Packet] = _root_.scala.None
    def disconnect: _root_.scala.Option[coop.rchain.comm.protocol.routing.Disconnect] = _root_.scala.None
  }
  object Message extends _root_.scala.Serializable {
    @SerialVersionUID(0L)
    case object Empty extends coop.rchain.comm.protocol.routing.Protocol.Message {
      type ValueType = _root_.scala.Nothing
      override def isEmpty: _root_.scala.Boolean = true
      override def isDefined: _root_.scala.Boolean = false
      override def number: _root_.scala.Int = 0
      override def value: _root_.scala.Nothing = throw new java.util.NoSuchElementException("Empty.value")
    }

    @SerialVersionUID(0L)
    final case class Heartbeat(value: coop.rchain.comm.protocol.routing.Heartbeat) extends coop.rchain.comm.protocol.routing.Protocol.Message {
      type ValueType = coop.rchain.comm.protocol.routing.Heartbeat
      override def isHeartbeat: _root_.scala.Boolean = true
      override def heartbeat: _root_.scala.Option[coop.rchain.comm.protocol.routing.Heartbeat] = Some(value)
      override def number: _root_.scala.Int = 2
    }
    @SerialVersionUID(0L)
    final case class HeartbeatResponse(value: coop.rchain.comm.protocol.routing.HeartbeatResponse) extends coop.rchain.comm.protocol.routing.Protocol.Message {
      type ValueType = coop.rchain.comm.protocol.routing.HeartbeatResponse
      override def isHeartbeatResponse: _root_.scala.Boolean = true
      override def heartbeatResponse: _root_.scala.Option[coop.rchain.comm.protocol.routing.HeartbeatResponse] = Some(value)
      override def number: _root_.scala.Int = 3
    }
    @SerialVersionUID(0L)
    final case class ProtocolHandshake(value: coop.rchain.comm.protocol.routing.ProtocolHandshake) extends coop.rchain.comm.protocol.routing.Protocol.Message {
      type ValueType = coop.rchain.comm.protocol.routing.ProtocolHandshake
      override def isProtocolHandshake: _root_.scala.Boolean = true
      override def protocolHandshake: _root_.scala.Option[coop.rchain.comm.protocol.routing.ProtocolHandshake] = Some(value)
      override def number: _root_.scala.Int = 4
    }
    @SerialVersionUID(0L)
    final case class ProtocolHandshakeResponse(value: coop.rchain.comm.protocol.routing.ProtocolHandshakeResponse) extends coop.rchain.comm.protocol.routing.Protocol.Message {
      type ValueType = coop.rchain.comm.protocol.routing.ProtocolHandshakeResponse
      override def isProtocolHandshakeResponse: _root_.scala.Boolean = true
      override def protocolHandshakeResponse: _root_.scala.Option[coop.rchain.comm.protocol.routing.ProtocolHandshakeResponse] = Some(value)
      override def number: _root_.scala.Int = 5
    }
    @SerialVersionUID(0L)
    final case class Packet(value: coop.rchain.comm.protocol.routing.Packet) extends coop.rchain.comm.protocol.routing.Protocol.Message {
      type ValueType = coop.rchain.comm.protocol.routing.Packet
      override def isPacket: _root_.scala.Boolean = true
      override def packet: _root_.scala.Option[coop.rchain.comm.protocol.routing.Packet] = Some(value)
      override def number: _root_.scala.Int = 6
    }
    @SerialVersionUID(0L)
    final case class Disconnect(value: coop.rchain.comm.protocol.routing.Disconnect) extends coop.rchain.comm.protocol.routing.Protocol.Message {
      type ValueType = coop.rchain.comm.protocol.routing.Disconnect
      override def isDisconnect: _root_.scala.Boolean = true
      override def disconnect: _root_.scala.Option[coop.rchain.comm.protocol.routing.Disconnect] = Some(value)
      override def number: _root_.scala.Int = 7
    }
  }
  /**
   * Adds field lenses to any lens that focuses on a Protocol, so a nested message can be updated
   * through a chain of field accessors.
   */
  implicit class ProtocolLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.comm.protocol.routing.Protocol]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, coop.rchain.comm.protocol.routing.Protocol](_l) {
    /**
     * Reading goes through getHeader, so an absent header reads as the default instance. Writing
     * always stores Some, so setting a default header still marks it present. optionalHeader is
     * the lens to use when absence matters.
     */
    def header: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.comm.protocol.routing.Header] = field(_.getHeader)((c_, f_) => c_.copy(header = Option(f_)))
    def optionalHeader: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Option[coop.rchain.comm.protocol.routing.Header]] = field(_.header)((c_, f_) => c_.copy(header = f_))
    /**
     * Writing through this lens switches the body to a Heartbeat and discards any other case.
     * Reading while another case is active yields Heartbeat's default instance.
     */
    def heartbeat: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.comm.protocol.routing.Heartbeat] = field(_.getHeartbeat)((c_, f_) => c_.copy(message = coop.rchain.comm.protocol.routing.Protocol.Message.Heartbeat(f_)))
    def heartbeatResponse: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.comm.protocol.routing.HeartbeatResponse] = field(_.getHeartbeatResponse)((c_, f_) => c_.copy(message = coop.rchain.comm.protocol.routing.Protocol.Message.HeartbeatResponse(f_)))
    def protocolHandshake: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.comm.protocol.routing.ProtocolHandshake] = field(_.getProtocolHandshake)((c_, f_) => c_.copy(message = coop.rchain.comm.protocol.routing.Protocol.Message.ProtocolHandshake(f_)))
    def protocolHandshakeResponse: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.comm.protocol.routing.ProtocolHandshakeResponse] = field(_.getProtocolHandshakeResponse)((c_, f_) => c_.copy(message = coop.rchain.comm.protocol.routing.Protocol.Message.ProtocolHandshakeResponse(f_)))
    def packet: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.comm.protocol.routing.Packet] = field(_.getPacket)((c_, f_) => c_.copy(message = coop.rchain.comm.protocol.routing.Protocol.Message.Packet(f_)))
    def disconnect: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.comm.protocol.routing.Disconnect] = field(_.getDisconnect)((c_, f_) => c_.copy(message = coop.rchain.comm.protocol.routing.Protocol.Message.Disconnect(f_)))
    /**
     * Works on the whole oneof, so it can set Empty or any case directly, and it reads the body
     * without substituting defaults.
     */
    def message: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.comm.protocol.routing.Protocol.Message] = field(_.message)((c_, f_) => c_.copy(message = f_))
  }
  /**
   * These numbers are the ones encoded in the wire tags (number × 8 + 2); for example,
   * PACKET_FIELD_NUMBER 6 gives the tag 50 that mergeFrom matches.
   */
  final val HEADER_FIELD_NUMBER = 1
  final val HEARTBEAT_FIELD_NUMBER = 2
  final val HEARTBEAT_RESPONSE_FIELD_NUMBER = 3
  final val PROTOCOL_HANDSHAKE_FIELD_NUMBER = 4
  final val PROTOCOL_HANDSHAKE_RESPONSE_FIELD_NUMBER = 5
  final val PACKET_FIELD_NUMBER = 6
  final val DISCONNECT_FIELD_NUMBER = 7
}
