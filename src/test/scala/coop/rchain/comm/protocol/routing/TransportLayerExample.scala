package coop.rchain.comm.protocol.routing

import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

import com.google.protobuf.ByteString
import coop.rchain.comm.protocol.routing.RoutingGrpcMonix.TransportLayer
import io.grpc.{ManagedChannel, Server}
import io.grpc.netty.{NettyChannelBuilder, NettyServerBuilder}
import monix.eval.Task
import monix.execution.Scheduler
import monix.reactive.Observable

/**
 * Serves the TransportLayer on 127.0.0.1 (port from -Dtransport.port, 0 for any), then sends the
 * command-line arguments as a Packet and as a stream of Chunks, and prints both responses.
 */
object TransportLayerExample {

  /** Answers NoResponse for a Protocol that carries a message, else names the problem. */
  class Service extends TransportLayer {
    def send(request: TLRequest): Task[TLResponse] = Task {
      // isDefined is false only for the Empty oneof case, so a Protocol with just a header gets
      // the error response.
      if (request.getProtocol.message.isDefined) TLResponse().withNoResponse(NoResponse())
      else TLResponse().withInternalServerError(InternalServerError(ByteString.copyFromUtf8("protocol carries no message")))
    }

    /**
     * Chunk contents are ignored; the response goes out only after the client completes its
     * stream, and a failed input fails the Task.
     */
    def stream(input: Observable[Chunk]): Task[ChunkResponse] = input.completedL.map(_ => ChunkResponse())
  }

  def serve(service: TransportLayer, port: Int)(implicit scheduler: Scheduler): Server =
    NettyServerBuilder
      .forAddress(new InetSocketAddress("127.0.0.1", port))
      .addService(RoutingGrpcMonix.bindService(service, scheduler))
      .build()
      .start()

  def connect(server: Server): ManagedChannel =
    NettyChannelBuilder.forAddress("127.0.0.1", server.getPort).usePlaintext().build()

  def main(args: Array[String]): Unit = {
    implicit val scheduler: Scheduler = Scheduler.global
    val server  = serve(new Service, Integer.getInteger("transport.port", 0))
    val channel = connect(server)
    try {
      val client  = RoutingGrpcMonix.stub(channel)
      val packet  = Packet("example", ByteString.copyFromUtf8(args.mkString(" ")))
      val request = TLRequest(Some(Protocol(Some(Header(ByteString.copyFromUtf8("example")))).withPacket(packet)))
      println("send -> " + client.send(request).runSyncUnsafe().toProtoString)
      val chunks = Observable.fromIterable(args).map(arg => Chunk(ByteString.copyFromUtf8(arg)))
      println("stream -> " + client.stream(chunks).runSyncUnsafe().toProtoString)
    } finally {
      // The channel is shut down before the server, and each one waits up to five seconds.
      channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS)
      server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS)
    }
  }
}
