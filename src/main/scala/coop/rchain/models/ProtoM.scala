/*
 * Computes a message's protobuf wire size inside Coeval by walking its Java descriptor's fields
 * instead of calling generated size code. serializedSize reads each field value by number, and sum
 * folds the sizes through flatMap so long field lists and deep nesting stay on the heap. fieldSize
 * adds a tag and a length prefix around nested messages, and scalarSize hands primitive fields to
 * CodedOutputStream's size helpers.
 */
package coop.rchain.models

import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream._
import com.google.protobuf.Descriptors.FieldDescriptor
import com.google.protobuf.Descriptors.FieldDescriptor.Type
import monix.eval.Coeval
import scalapb.{GeneratedEnum, GeneratedMessage}

import scala.collection.JavaConverters._

object ProtoM {

  /**
   * The message's encoded size, equal to serializedSize, computed in Coeval from its descriptor
   * and field values. Nested StacksafeMessages count through their own serializedSizeM.
   */
  def serializedSize(message: GeneratedMessage): Coeval[Int] = Coeval.defer {
    sum(message.companion.javaDescriptor.getFields.asScala.toList) { field =>
      message.getFieldByNumber(field.getNumber) match {
        // A null from getFieldByNumber adds nothing; the isRepeated guard sizes each element of a
        // repeated field on its own, so every element pays its own tag.
        case null                                  => Coeval.now(0)
        case values: Seq[_] if field.isRepeated    => sum(values.toList)(fieldSize(field, _))
        case value                                 => fieldSize(field, value)
      }
    }
  }

  private def sum[A](items: List[A])(size: A => Coeval[Int]): Coeval[Int] =
    items.foldLeft(Coeval.now(0))((total, item) => total.flatMap(t => size(item).map(_ + t)))

  private def fieldSize(field: FieldDescriptor, value: Any): Coeval[Int] = {
    val n = field.getNumber
    field.getType match {
      case Type.MESSAGE =>
        val nested = value match {
          // A StacksafeMessage's size comes from its Memo, computed on first use and reused
          // afterwards.
          case m: StacksafeMessage[_] => m.serializedSizeM.get
          case m: GeneratedMessage    => serializedSize(m)
        }
        // Example: field 1 holding a nested message of 3 bytes adds 1 tag byte, 1 length byte and
        // the 3 bytes, 5 in total.
        nested.map(size => computeTagSize(n) + computeUInt32SizeNoTag(size) + size)
      case other => Coeval.now(scalarSize(other, n, value))
    }
  }

  private def scalarSize(fieldType: Type, n: Int, value: Any): Int = fieldType match {
    case Type.BOOL     => computeBoolSize(n, value.asInstanceOf[Boolean])
    case Type.INT32    => computeInt32Size(n, value.asInstanceOf[Int])
    case Type.UINT32   => computeUInt32Size(n, value.asInstanceOf[Int])
    case Type.SINT32   => computeSInt32Size(n, value.asInstanceOf[Int])
    case Type.FIXED32  => computeFixed32Size(n, value.asInstanceOf[Int])
    case Type.SFIXED32 => computeSFixed32Size(n, value.asInstanceOf[Int])
    case Type.INT64    => computeInt64Size(n, value.asInstanceOf[Long])
    case Type.UINT64   => computeUInt64Size(n, value.asInstanceOf[Long])
    case Type.SINT64   => computeSInt64Size(n, value.asInstanceOf[Long])
    case Type.FIXED64  => computeFixed64Size(n, value.asInstanceOf[Long])
    case Type.SFIXED64 => computeSFixed64Size(n, value.asInstanceOf[Long])
    case Type.FLOAT    => computeFloatSize(n, value.asInstanceOf[Float])
    case Type.DOUBLE   => computeDoubleSize(n, value.asInstanceOf[Double])
    case Type.STRING   => computeStringSize(n, value.asInstanceOf[String])
    case Type.BYTES    => computeBytesSize(n, value.asInstanceOf[ByteString])
    case Type.ENUM     => computeEnumSize(n, value.asInstanceOf[GeneratedEnum].value)
  }
}
