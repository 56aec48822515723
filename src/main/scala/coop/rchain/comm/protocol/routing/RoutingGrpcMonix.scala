/*
 * Connects the TransportLayer gRPC service to Monix. It defines a unary Send method and a
 * client-streaming Stream method, registers both in one service descriptor, and provides a client
 * stub that returns their results as Monix Tasks. A server binding runs an implementation's Tasks
 * on a supplied Scheduler. On both sides, gRPC StreamObservers are adapted to Monix callbacks or
 * subscribers through the GrpcMonix helpers.
 */
package coop.rchain.comm.protocol.routing

object RoutingGrpcMonix {
  import com.google.protobuf.Descriptors.{ServiceDescriptor => PBServiceDescriptor}
  import coop.rchain.grpcmonix.GrpcMonix._
  import io.grpc.{CallOptions, Channel, MethodDescriptor, ServerServiceDefinition, ServiceDescriptor}
  import io.grpc.stub.{AbstractStub, ClientCalls, ServerCalls, StreamObserver}
  import monix.execution.Scheduler
  import monix.reactive.Observable
  import scalapb.grpc.Marshaller
  import scalapb.grpc.ConcreteProtoFileDescriptorSupplier

  /**
   * Unary call: one TLRequest yields one TLResponse, and each is serialized by a Marshaller built
   * from its generated companion.
   */
  val METHOD_SEND: MethodDescriptor[TLRequest, TLResponse] =
    MethodDescriptor
      .newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("coop.rchain.comm.protocol.routing.TransportLayer", "Send"))
      .setRequestMarshaller(new Marshaller(TLRequest))
      .setResponseMarshaller(new Marshaller(TLResponse))
      .build()

  /**
   * Client-streaming call: the client sends any number of Chunks and receives a single
   * ChunkResponse.
   */
  val METHOD_STREAM: MethodDescriptor[Chunk, ChunkResponse] =
    MethodDescriptor
      .newBuilder()
      .setType(MethodDescriptor.MethodType.CLIENT_STREAMING)
      .setFullMethodName(MethodDescriptor
        .generateFullMethodName("coop.rchain.comm.protocol.routing.TransportLayer", "Stream"))
      .setRequestMarshaller(new Marshaller(Chunk))
      .setResponseMarshaller(new Marshaller(ChunkResponse))
      .build()

  /**
   * Both method descriptors are listed here because bindService builds from this descriptor, and
   * gRPC checks the bound methods against it when build is called.
   */
  val SERVICE: ServiceDescriptor =
    ServiceDescriptor
      .newBuilder("coop.rchain.comm.protocol.routing.TransportLayer")
      .setSchemaDescriptor(new ConcreteProtoFileDescriptorSupplier(RoutingProto.javaDescriptor))
      .addMethod(METHOD_SEND)
      .addMethod(METHOD_STREAM)
      .build()

  trait TransportLayer extends scalapb.grpc.AbstractService {
    override def serviceCompanion = TransportLayer
    def send(request: TLRequest): monix.eval.Task[TLResponse]
    def stream(input: Observable[Chunk]): monix.eval.Task[ChunkResponse]
  }

  object TransportLayer extends scalapb.grpc.ServiceCompanion[TransportLayer] {
    implicit def serviceCompanion: scalapb.grpc.ServiceCompanion[TransportLayer] = this

    /**
     * Index 0 assumes TransportLayer is the first service declared in the routing proto file.
     */
    def javaDescriptor = RoutingProto.javaDescriptor.getServices.get(0)
  }

  class TransportLayerStub(channel: Channel, options: CallOptions = CallOptions.DEFAULT)
      extends AbstractStub[TransportLayerStub](channel, options)
      with TransportLayer {

    /**
     * The Guava future returned by futureUnaryCall is turned into a Task, and any call failure
     * surfaces as a failed Task.
     */
    override def send(request: TLRequest): monix.eval.Task[TLResponse] =
      guavaFutureToMonixTask(
        ClientCalls.futureUnaryCall(channel.newCall(METHOD_SEND, options), request)
      )

    // Client streaming call; the single response is taken from the lifted observable
    override def stream(input: Observable[Chunk]): monix.eval.Task[ChunkResponse] =
      liftByGrpcOperator(
        input,
        (outputObserver: StreamObserver[ChunkResponse]) =>
          ClientCalls
            .asyncClientStreamingCall(
              channel.newCall(METHOD_STREAM, options),
              outputObserver
            )
      ).firstL

    /**
     * AbstractStub calls build to make copies with changed call options, such as a deadline.
     */
    override def build(channel: Channel, options: CallOptions): TransportLayerStub =
      new TransportLayerStub(channel, options)
  }

  def bindService(serviceImpl: TransportLayer, scheduler: Scheduler): ServerServiceDefinition =
    ServerServiceDefinition
      .builder(SERVICE)
      .addMethod(
        METHOD_SEND,
        ServerCalls.asyncUnaryCall(new ServerCalls.UnaryMethod[TLRequest, TLResponse] {
          override def invoke(request: TLRequest, observer: StreamObserver[TLResponse]): Unit =
            // The Task runs on the supplied scheduler, and its value or error is passed to the
            // gRPC observer through the callback.
            serviceImpl.send(request).runAsync(grpcObserverToMonixCallback(observer))(scheduler)
        })
      )
      .addMethod(
        METHOD_STREAM,
        ServerCalls.asyncClientStreamingCall(new ServerCalls.ClientStreamingMethod[Chunk, ChunkResponse] {
          // gRPC pushes incoming Chunks into the returned observer. They are exposed to
          // serviceImpl.stream as an Observable, and its single result goes through
          // outputSubscriber back to the client.
          override def invoke(observer: StreamObserver[ChunkResponse]): StreamObserver[Chunk] = {
            val outputSubscriber = grpcObserverToMonixSubscriber(observer, scheduler)
            val inputSubscriber = unliftByTransformer(
              (inputObservable: Observable[Chunk]) => Observable.fromTask(serviceImpl.stream(inputObservable)),
              outputSubscriber
            )
            monixSubscriberToGrpcObserver(inputSubscriber)
          }
        })
      )
      .build()

  /**
   * Builds a stub with CallOptions.DEFAULT.
   */
  def stub(channel: Channel): TransportLayerStub = new TransportLayerStub(channel)

  def javaDescriptor: PBServiceDescriptor =
    RoutingProto.javaDescriptor.getServices.get(0)
}
