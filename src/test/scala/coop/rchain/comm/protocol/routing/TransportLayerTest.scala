/*
 * Exercises the generated Monix TransportLayer bindings against a real loopback server: unary and
 * client-streaming calls, service failures reaching the client as gRPC status errors, and
 * cancellation in both directions. withClient starts a fresh server and channel for each check and
 * shuts both down even when the check throws. failure runs a Task with a timeout and insists on a
 * StatusRuntimeException.
 */
package coop.rchain.comm.protocol.routing

import java.util.concurrent.{ConcurrentLinkedQueue, LinkedBlockingQueue, TimeUnit}

import com.google.protobuf.ByteString
import coop.rchain.comm.protocol.routing.RoutingGrpcMonix.TransportLayer
import io.grpc.{Status, StatusRuntimeException}
import monix.eval.Task
import monix.execution.Scheduler.Implicits.global
import monix.reactive.Observable
import org.junit.Assert._
import org.junit.Test

import scala.collection.JavaConverters._
import scala.concurrent.duration._

class TransportLayerTest {
  private val chunks = Seq("a", "b", "c").map(s => Chunk(ByteString.copyFromUtf8(s)))

  private def withClient[A](service: TransportLayer)(use: RoutingGrpcMonix.TransportLayerStub => A): A = {
    val server  = TransportLayerExample.serve(service, 0)
    val channel = TransportLayerExample.connect(server)
    try use(RoutingGrpcMonix.stub(channel))
    finally {
      channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS)
      server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS)
    }
  }

  private def failure(task: Task[_]): StatusRuntimeException =
    task.attempt.runSyncUnsafe(10.seconds) match {
      case Left(e: StatusRuntimeException) => e
      case other                           => throw new AssertionError(s"expected a StatusRuntimeException, got $other")
    }

  @Test def sendAndStreamOverLoopback(): Unit = {
    val received = new ConcurrentLinkedQueue[Chunk]
    val service = new TransportLayerExample.Service {
      override def stream(input: Observable[Chunk]): Task[ChunkResponse] =
        // doOnNext records each chunk as the server sees it, so order and content can be checked
        // after the call.
        super.stream(input.doOnNext(chunk => Task(received.add(chunk)).void))
    }
    withClient(service) { client =>
      val carrying = TLRequest(Some(Protocol().withHeartbeat(Heartbeat())))
      assertEquals(TLResponse().withNoResponse(NoResponse()), client.send(carrying).runSyncUnsafe(10.seconds))
      val empty = client.send(TLRequest(Some(Protocol()))).runSyncUnsafe(10.seconds)
      assertEquals("protocol carries no message", empty.getInternalServerError.error.toStringUtf8)

      assertEquals(ChunkResponse(), client.stream(Observable.fromIterable(chunks)).runSyncUnsafe(10.seconds))
      // The response is sent only after the stream completed on the server, so all three chunks
      // are already queued, in order.
      assertEquals(chunks, received.asScala.toSeq)
    }
  }

  @Test def failingServiceReachesTheCaller(): Unit = {
    val broken = new TransportLayer {
      def send(request: TLRequest): Task[TLResponse]              = Task.raiseError(new IllegalStateException("send"))
      def stream(input: Observable[Chunk]): Task[ChunkResponse] = input.completedL >> Task.raiseError(new IllegalStateException("stream"))
    }
    withClient(broken) { client =>
      // An exception raised in the service reaches the client as status UNKNOWN, for unary and
      // streaming calls alike.
      assertEquals(Status.Code.UNKNOWN, failure(client.send(TLRequest())).getStatus.getCode)
      assertEquals(Status.Code.UNKNOWN, failure(client.stream(Observable.fromIterable(chunks))).getStatus.getCode)
    }
  }

  @Test def failingInputCancelsTheCall(): Unit = {
    val started = new LinkedBlockingQueue[Unit]
    val ended   = new LinkedBlockingQueue[Either[Throwable, Unit]]
    val service = new TransportLayerExample.Service {
      override def stream(input: Observable[Chunk]): Task[ChunkResponse] =
        // started signals that the call is open; ended records how the server's input finished, a
        // Left when it failed or was cancelled.
        Task(started.add(())) >> input.completedL.attempt.flatMap(end => Task(ended.add(end))).map(_ => ChunkResponse())
    }
    withClient(service) { client =>
      // The input fails only after the server has started the call, so the failure has to reach
      // the server as a cancellation of an open call.
      val failing = Task(started.poll(5, TimeUnit.SECONDS)) >> Task.raiseError(new RuntimeException("input failed"))
      assertEquals(Status.Code.CANCELLED, failure(client.stream(Observable.fromIterable(chunks) ++ Observable.fromTask(failing))).getStatus.getCode)
      assertTrue(Option(ended.poll(5, TimeUnit.SECONDS)).exists(_.isLeft))
      // Cancelling the client's Task cancels the call, and the service's input fails too.
      val call = client.stream(Observable.never).runToFuture
      // Waiting for started makes the cancel hit an open call, not one still being set up.
      assertNotNull(started.poll(5, TimeUnit.SECONDS))
      call.cancel()
      assertTrue(Option(ended.poll(5, TimeUnit.SECONDS)).exists(_.isLeft))
    }
  }
}
