/*
 * Defines Blob, a protobuf message holding a string type tag (field 1) and at most one of four
 * nested casper payloads in the Message oneof (fields 2 to 5), together with its ScalaPB
 * companion. Values are immutable case classes. writeTo streams the fields in ascending number
 * order and relies on serializedSize, because each nested payload must be preceded by its byte
 * length. mergeFrom reads tags until the input ends, and the companion rebuilds a Blob from
 * descriptor-keyed field maps or PMessage values. The with/get/clear helpers and BlobLens replace
 * the oneof as a whole, so setting one payload drops any other.
 */
package coop.rchain.comm.protocol.routing
@SerialVersionUID(0L)
final case class Blob(
    blobType: _root_.scala.Predef.String = "",
    message: coop.rchain.comm.protocol.routing.Blob.Message = coop.rchain.comm.protocol.routing.Blob.Message.Empty
    ) extends scalapb.GeneratedMessage with scalapb.Message[Blob] with scalapb.lenses.Updatable[Blob] {
    /**
     * Size cache where 0 means "not yet computed". Because it is transient, a Java-deserialized
     * copy starts at 0 and recomputes. An empty Blob really does encode to 0 bytes, so its size is
     * recomputed on every call, which is cheap.
     */
    @transient
    private[this] var __serializedSizeCachedValue: _root_.scala.Int = 0
    /**
     * Must count exactly the bytes writeTo emits, field for field, or the length prefixes written
     * by an enclosing message would not match the bytes that follow.
     */
    private[this] def __computeSerializedValue(): _root_.scala.Int = {
      var __size = 0
      
      {
        val __value = blobType
        // A blank blobType is the proto3 default and is not encoded, so it adds nothing to the
        // size.
        if (__value != "") {
          __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(1, __value)
        }
      };
      // Each payload costs one tag byte (field numbers below 16 with wire type 2 fit in one byte),
      // plus the varint length, plus the body. For example, a 300-byte body costs 1 + 2 + 300 =
      // 303 bytes. At most one of these four blocks adds anything, since the oneof holds a single
      // case.
      if (message.blockMessage.isDefined) {
        val __value = message.blockMessage.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (message.approvedBlock.isDefined) {
        val __value = message.approvedBlock.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (message.unapprovedBlock.isDefined) {
        val __value = message.unapprovedBlock.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (message.blockApproval.isDefined) {
        val __value = message.blockApproval.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      __size
    }
    /**
     * Safe to cache because the case class never changes after construction. If two threads race
     * here, both compute the same value.
     */
    final override def serializedSize: _root_.scala.Int = {
      var __size = __serializedSizeCachedValue
      if (__size == 0) {
        __size = __computeSerializedValue()
        __serializedSizeCachedValue = __size
      }
      __size
    }
    /**
     * Writes fields in ascending number order, skipping a blank blobType and every unset payload,
     * matching the counting in __computeSerializedValue.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
      {
        val __v = blobType
        // Empty string is skipped so the output round-trips to the default value without spending
        // bytes.
        if (__v != "") {
          _output__.writeString(1, __v)
        }
      };
      // Tag (2, 2) means field 2 with length-delimited wire type. The nested size is written first
      // so a reader knows where the payload ends.
      message.blockMessage.foreach { __v =>
        _output__.writeTag(2, 2)
        _output__.writeUInt32NoTag(__v.serializedSize)
        __v.writeTo(_output__)
      };
      message.approvedBlock.foreach { __v =>
        _output__.writeTag(3, 2)
        _output__.writeUInt32NoTag(__v.serializedSize)
        __v.writeTo(_output__)
      };
      message.unapprovedBlock.foreach { __v =>
        _output__.writeTag(4, 2)
        _output__.writeUInt32NoTag(__v.serializedSize)
        __v.writeTo(_output__)
      };
      message.blockApproval.foreach { __v =>
        _output__.writeTag(5, 2)
        _output__.writeUInt32NoTag(__v.serializedSize)
        __v.writeTo(_output__)
      };
    }
    /**
     * Starts from this instance's values and overlays whatever the stream contains, so later
     * occurrences of a field win over earlier ones and over the current value.
     */
    def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): coop.rchain.comm.protocol.routing.Blob = {
      var __blobType = this.blobType
      var __message = this.message
      var _done__ = false
      // Loops until readTag returns 0, which CodedInputStream does at the end of the input or of
      // the current length limit.
      while (!_done__) {
        val _tag__ = _input__.readTag()
        _tag__ match {
          // Tag 0 is never a valid field tag, so it signals that no more fields remain.
          case 0 => _done__ = true
          // Tags combine the field number and wire type as (number << 3) | 2. For example, 10 = (1
          // << 3) | 2 for blobType, and 18, 26, 34 and 42 for fields 2 to 5.
          case 10 =>
            __blobType = _input__.readString()
          // If the oneof already holds a BlockMessage, the new bytes merge into it. If it holds
          // another case or none, parsing starts from the default instance, which replaces the
          // earlier case. Either way, the last payload field seen decides the case.
          case 18 =>
            __message = coop.rchain.comm.protocol.routing.Blob.Message.BlockMessage(_root_.scalapb.LiteParser.readMessage(_input__, __message.blockMessage.getOrElse(coop.rchain.casper.protocol.BlockMessage.defaultInstance)))
          case 26 =>
            __message = coop.rchain.comm.protocol.routing.Blob.Message.ApprovedBlock(_root_.scalapb.LiteParser.readMessage(_input__, __message.approvedBlock.getOrElse(coop.rchain.casper.protocol.ApprovedBlock.defaultInstance)))
          case 34 =>
            __message = coop.rchain.comm.protocol.routing.Blob.Message.UnapprovedBlock(_root_.scalapb.LiteParser.readMessage(_input__, __message.unapprovedBlock.getOrElse(coop.rchain.casper.protocol.UnapprovedBlock.defaultInstance)))
          case 42 =>
            __message = coop.rchain.comm.protocol.routing.Blob.Message.BlockApproval(_root_.scalapb.LiteParser.readMessage(_input__, __message.blockApproval.getOrElse(coop.rchain.casper.protocol.BlockApproval.defaultInstance)))
          // Unknown fields are skipped and discarded rather than kept, so re-encoding a parsed
          // Blob drops them.
          case tag => _input__.skipField(tag)
        }
      }
      // Returns a fresh Blob. The receiver is left untouched.
      coop.rchain.comm.protocol.routing.Blob(
          blobType = __blobType,
          message = __message
      )
    }
    /**
     * Each with/clear helper returns a modified copy. Setting a payload replaces whatever oneof
     * case was present.
     */
    def withBlobType(__v: _root_.scala.Predef.String): Blob = copy(blobType = __v)
    /**
     * Returns the default instance when another case or none is set, so an absent payload cannot
     * be told apart from an empty one. Use message.blockMessage when that matters.
     */
    def getBlockMessage: coop.rchain.casper.protocol.BlockMessage = message.blockMessage.getOrElse(coop.rchain.casper.protocol.BlockMessage.defaultInstance)
    def withBlockMessage(__v: coop.rchain.casper.protocol.BlockMessage): Blob = copy(message = coop.rchain.comm.protocol.routing.Blob.Message.BlockMessage(__v))
    def getApprovedBlock: coop.rchain.casper.protocol.ApprovedBlock = message.approvedBlock.getOrElse(coop.rchain.casper.protocol.ApprovedBlock.defaultInstance)
    def withApprovedBlock(__v: coop.rchain.casper.protocol.ApprovedBlock): Blob = copy(message = coop.rchain.comm.protocol.routing.Blob.Message.ApprovedBlock(__v))
    def getUnapprovedBlock: coop.rchain.casper.protocol.UnapprovedBlock = message.unapprovedBlock.getOrElse(coop.rchain.casper.protocol.UnapprovedBlock.defaultInstance)
    def withUnapprovedBlock(__v: coop.rchain.casper.protocol.UnapprovedBlock): Blob = copy(message = coop.rchain.comm.protocol.routing.Blob.Message.UnapprovedBlock(__v))
    def getBlockApproval: coop.rchain.casper.protocol.BlockApproval = message.blockApproval.getOrElse(coop.rchain.casper.protocol.BlockApproval.defaultInstance)
    def withBlockApproval(__v: coop.rchain.casper.protocol.BlockApproval): Blob = copy(message = coop.rchain.comm.protocol.routing.Blob.Message.BlockApproval(__v))
    def clearMessage: Blob = copy(message = coop.rchain.comm.protocol.routing.Blob.Message.Empty)
    def withMessage(__v: coop.rchain.comm.protocol.routing.Blob.Message): Blob = copy(message = __v)
    /**
     * Java-style access. An unset payload, or a blank blobType, yields null. Numbers outside 1 to
     * 5 fall through the unchecked match and throw MatchError.
     */
    def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => {
          val __t = blobType
          // A blank string is reported as null, the same as an unset field, in line with its not
          // being encoded.
          if (__t != "") __t else null
        }
        case 2 => message.blockMessage.orNull
        case 3 => message.approvedBlock.orNull
        case 4 => message.unapprovedBlock.orNull
        case 5 => message.blockApproval.orNull
      }
    }
    /**
     * Descriptor-based access. Unlike getFieldByNumber, a blank blobType comes back as
     * PString(""), while unset payloads come back as PEmpty.
     */
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      // Rejects descriptors of other message types, whose field numbers would mean different
      // fields here.
      _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        case 1 => _root_.scalapb.descriptors.PString(blobType)
        case 2 => message.blockMessage.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 3 => message.approvedBlock.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 4 => message.unapprovedBlock.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 5 => message.blockApproval.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      }
    }
    def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    def companion = coop.rchain.comm.protocol.routing.Blob
}

/**
 * Companion giving ScalaPB the descriptors, the parsers from field maps and PMessage values, and
 * the nested companions for payload fields.
 */
object Blob extends scalapb.GeneratedMessageCompanion[coop.rchain.comm.protocol.routing.Blob] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[coop.rchain.comm.protocol.routing.Blob] = this
  /**
   * Builds a Blob from a map keyed by Java field descriptors. A missing blobType becomes "" and a
   * missing payload becomes Message.Empty.
   */
  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, _root_.scala.Any]): coop.rchain.comm.protocol.routing.Blob = {
    // Every key must belong to Blob's own descriptor. Otherwise require throws
    // IllegalArgumentException with the given message.
    _root_.scala.Predef.require(__fieldsMap.keys.forall(_.getContainingType() == javaDescriptor), "FieldDescriptor does not match message type.")
    val __fields = javaDescriptor.getFields
    // Field indexes 0 to 4 follow declaration order and map to field numbers 1 to 5. If the map
    // holds several payloads, the first found in the order 2, 3, 4, 5 wins via the orElse chain.
    coop.rchain.comm.protocol.routing.Blob(
      __fieldsMap.getOrElse(__fields.get(0), "").asInstanceOf[_root_.scala.Predef.String],
      __fieldsMap.get(__fields.get(1)).map(_.asInstanceOf[coop.rchain.casper.protocol.BlockMessage]).map(coop.rchain.comm.protocol.routing.Blob.Message.BlockMessage).orElse[coop.rchain.comm.protocol.routing.Blob.Message](__fieldsMap.get(__fields.get(2)).map(_.asInstanceOf[coop.rchain.casper.protocol.ApprovedBlock]).map(coop.rchain.comm.protocol.routing.Blob.Message.ApprovedBlock)).orElse[coop.rchain.comm.protocol.routing.Blob.Message](__fieldsMap.get(__fields.get(3)).map(_.asInstanceOf[coop.rchain.casper.protocol.UnapprovedBlock]).map(coop.rchain.comm.protocol.routing.Blob.Message.UnapprovedBlock)).orElse[coop.rchain.comm.protocol.routing.Blob.Message](__fieldsMap.get(__fields.get(4)).map(_.asInstanceOf[coop.rchain.casper.protocol.BlockApproval]).map(coop.rchain.comm.protocol.routing.Blob.Message.BlockApproval)).getOrElse(coop.rchain.comm.protocol.routing.Blob.Message.Empty)
    )
  }
  /**
   * Same construction as fromFieldsMap, but from ScalaPB's PMessage form. Payload values go
   * through Option, so a PEmpty entry counts as absent.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[coop.rchain.comm.protocol.routing.Blob] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      _root_.scala.Predef.require(__fieldsMap.keys.forall(_.containingMessage == scalaDescriptor), "FieldDescriptor does not match message type.")
      coop.rchain.comm.protocol.routing.Blob(
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).map(_.as[_root_.scala.Predef.String]).getOrElse(""),
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).flatMap(_.as[_root_.scala.Option[coop.rchain.casper.protocol.BlockMessage]]).map(coop.rchain.comm.protocol.routing.Blob.Message.BlockMessage).orElse[coop.rchain.comm.protocol.routing.Blob.Message](__fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).flatMap(_.as[_root_.scala.Option[coop.rchain.casper.protocol.ApprovedBlock]]).map(coop.rchain.comm.protocol.routing.Blob.Message.ApprovedBlock)).orElse[coop.rchain.comm.protocol.routing.Blob.Message](__fieldsMap.get(scalaDescriptor.findFieldByNumber(4).get).flatMap(_.as[_root_.scala.Option[coop.rchain.casper.protocol.UnapprovedBlock]]).map(coop.rchain.comm.protocol.routing.Blob.Message.UnapprovedBlock)).orElse[coop.rchain.comm.protocol.routing.Blob.Message](__fieldsMap.get(scalaDescriptor.findFieldByNumber(5).get).flatMap(_.as[_root_.scala.Option[coop.rchain.casper.protocol.BlockApproval]]).map(coop.rchain.comm.protocol.routing.Blob.Message.BlockApproval)).getOrElse(coop.rchain.comm.protocol.routing.Blob.Message.Empty)
      )
    // Any PValue other than PMessage cannot describe a Blob and is rejected.
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * Selects Blob by its position in RoutingProto's message list. The Scala descriptor below uses
   * the same position, so both must keep pointing at the same type.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = RoutingProto.javaDescriptor.getMessageTypes.get(9)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = RoutingProto.scalaDescriptor.messages(9)
  /**
   * Gives the companion used to parse a nested payload field. Field 1 is a string and any number
   * outside 2 to 5 throws MatchError from the unchecked match, so null is never returned.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 2 => __out = coop.rchain.casper.protocol.BlockMessage
      case 3 => __out = coop.rchain.casper.protocol.ApprovedBlock
      case 4 => __out = coop.rchain.casper.protocol.UnapprovedBlock
      case 5 => __out = coop.rchain.casper.protocol.BlockApproval
    }
    __out
  }
  /**
   * Blob declares no nested message types of its own; the payload types live in casper.protocol.
   */
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_]] = Seq.empty
  /**
   * Blob has no enum fields, so every call throws.
   */
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
  /**
   * All-default Blob, equal to Blob() with no arguments. It serializes to zero bytes.
   */
  lazy val defaultInstance = coop.rchain.comm.protocol.routing.Blob(
    blobType = "",
    message = coop.rchain.comm.protocol.routing.Blob.Message.Empty
  )
  /**
   * Oneof holder. Each accessor defaults to false or None, and each case object or class overrides
   * only its own pair, so at most one accessor is ever defined.
   */
  sealed trait Message extends _root_.scalapb.GeneratedOneof {
    def isEmpty: _root_.scala.Boolean = false
    def isDefined: _root_.scala.Boolean = true
    def isBlockMessage: _root_.scala.Boolean = false
    def isApprovedBlock: _root_.scala.Boolean = false
    def isUnapprovedBlock: _root_.scala.Boolean = false
    def isBlockApproval: _root_.scala.Boolean = false
    def blockMessage: _root_.scala.Option[coop.rchain.casper.protocol.BlockMessage] = _root_.scala.None
    def approvedBlock: _root_.scala.Option[coop.rchain.casper.protocol.ApprovedBlock] = _root_.scala.None
    def unapprovedBlock: _root_.scala.Option[coop.rchain.casper.protocol.UnapprovedBlock] = _root_.scala.None
    def blockApproval: _root_.scala.Option[coop.rchain.casper.protocol.BlockApproval] = _root_.scala.None
  }
  /**
   * Cases are numbered by their protobuf field: Empty is 0 and payloads use 2 to 5, matching the
   * tags in writeTo and mergeFrom.
   */
  object Message extends {
    @SerialVersionUID(0L)
    case object Empty extends coop.rchain.comm.protocol.routing.Blob.Message {
      type ValueType = _root_.scala.Nothing
      override def isEmpty: _root_.scala.Boolean = true
      override def isDefined: _root_.scala.Boolean = false
      override def number: _root_.scala.Int = 0
      /**
       * There is no value to return, so reading it throws. Check isDefined or match on the case
       * first.
       */
      override def value: _root_.scala.Nothing = throw new java.util.NoSuchElementException("Empty.value")
    }
  
    @SerialVersionUID(0L)
    final case class BlockMessage(value: coop.rchain.casper.protocol.BlockMessage) extends coop.rchain.comm.protocol.routing.Blob.Message {
      type ValueType = coop.rchain.casper.protocol.BlockMessage
      override def isBlockMessage: _root_.scala.Boolean = true
      override def blockMessage: _root_.scala.Option[coop.rchain.casper.protocol.BlockMessage] = Some(value)
      override def number: _root_.scala.Int = 2
    }
    @SerialVersionUID(0L)
    final case class ApprovedBlock(value: coop.rchain.casper.protocol.ApprovedBlock) extends coop.rchain.comm.protocol.routing.Blob.Message {
      type ValueType = coop.rchain.casper.protocol.ApprovedBlock
      override def isApprovedBlock: _root_.scala.Boolean = true
      override def approvedBlock: _root_.scala.Option[coop.rchain.casper.protocol.ApprovedBlock] = Some(value)
      override def number: _root_.scala.Int = 3
    }
    @SerialVersionUID(0L)
    final case class UnapprovedBlock(value: coop.rchain.casper.protocol.UnapprovedBlock) extends coop.rchain.comm.protocol.routing.Blob.Message {
      type ValueType = coop.rchain.casper.protocol.UnapprovedBlock
      override def isUnapprovedBlock: _root_.scala.Boolean = true
      override def unapprovedBlock: _root_.scala.Option[coop.rchain.casper.protocol.UnapprovedBlock] = Some(value)
      override def number: _root_.scala.Int = 4
    }
    @SerialVersionUID(0L)
    final case class BlockApproval(value: coop.rchain.casper.protocol.BlockApproval) extends coop.rchain.comm.protocol.routing.Blob.Message {
      type ValueType = coop.rchain.casper.protocol.BlockApproval
      override def isBlockApproval: _root_.scala.Boolean = true
      override def blockApproval: _root_.scala.Option[coop.rchain.casper.protocol.BlockApproval] = Some(value)
      override def number: _root_.scala.Int = 5
    }
  }
  /**
   * Lens extensions for Blob nested inside a larger message UpperPB. Each setter goes through
   * copy, so the outer value is rebuilt rather than mutated.
   */
  implicit class BlobLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.comm.protocol.routing.Blob]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, coop.rchain.comm.protocol.routing.Blob](_l) {
    def blobType: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Predef.String] = field(_.blobType)((c_, f_) => c_.copy(blobType = f_))
    /**
     * The getter uses getBlockMessage, so it reads the default instance when another case is set.
     * The setter always switches the oneof to BlockMessage, discarding any other payload.
     */
    def blockMessage: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.casper.protocol.BlockMessage] = field(_.getBlockMessage)((c_, f_) => c_.copy(message = coop.rchain.comm.protocol.routing.Blob.Message.BlockMessage(f_)))
    def approvedBlock: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.casper.protocol.ApprovedBlock] = field(_.getApprovedBlock)((c_, f_) => c_.copy(message = coop.rchain.comm.protocol.routing.Blob.Message.ApprovedBlock(f_)))
    def unapprovedBlock: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.casper.protocol.UnapprovedBlock] = field(_.getUnapprovedBlock)((c_, f_) => c_.copy(message = coop.rchain.comm.protocol.routing.Blob.Message.UnapprovedBlock(f_)))
    def blockApproval: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.casper.protocol.BlockApproval] = field(_.getBlockApproval)((c_, f_) => c_.copy(message = coop.rchain.comm.protocol.routing.Blob.Message.BlockApproval(f_)))
    def message: _root_.scalapb.lenses.Lens[UpperPB, coop.rchain.comm.protocol.routing.Blob.Message] = field(_.message)((c_, f_) => c_.copy(message = f_))
  }
  /**
   * Wire field numbers, which must agree with the tags used in writeTo, mergeFrom and the match
   * cases above.
   */
  final val BLOBTYPE_FIELD_NUMBER = 1
  final val BLOCKMESSAGE_FIELD_NUMBER = 2
  final val APPROVEDBLOCK_FIELD_NUMBER = 3
  final val UNAPPROVEDBLOCK_FIELD_NUMBER = 4
  final val BLOCKAPPROVAL_FIELD_NUMBER = 5
}
