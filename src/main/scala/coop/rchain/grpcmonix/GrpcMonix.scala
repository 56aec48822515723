package coop.rchain.grpcmonix

import com.google.common.util.concurrent.{FutureCallback, Futures, ListenableFuture, MoreExecutors}
import io.grpc.Status
import io.grpc.stub.StreamObserver
import monix.eval.Task
import monix.execution.{Ack, Callback, Cancelable, Scheduler}
import monix.execution.Ack.Continue
import monix.reactive.{Observable, Observer, OverflowStrategy}
import monix.reactive.observers.Subscriber
import monix.reactive.subjects.ConcurrentSubject

import scala.concurrent.Future

/**
 * Bridges grpc-java's futures and StreamObservers to Monix Tasks, Observables and Subscribers.
 */
object GrpcMonix {

  /** The Task ends with the future's value or failure; cancelling the Task cancels the future. */
  def guavaFutureToMonixTask[T](future: ListenableFuture[T]): Task[T] =
    Task.create { (_, callback) =>
      Futures.addCallback(
        future,
        new FutureCallback[T] {
          def onSuccess(result: T): Unit       = callback.onSuccess(result)
          def onFailure(error: Throwable): Unit = callback.onError(error)
        },
        MoreExecutors.directExecutor()
      )
      Cancelable(() => future.cancel(true))
    }

  /** A success reaches the observer as onNext then onCompleted, a failure as onError. */
  def grpcObserverToMonixCallback[T](observer: StreamObserver[T]): Callback[Throwable, T] =
    new Callback[Throwable, T] {
      def onSuccess(value: T): Unit = {
        observer.onNext(value)
        observer.onCompleted()
      }
      def onError(error: Throwable): Unit = observer.onError(error)
    }

  /**
   * On subscription, starts the call by handing `operator` an observer of the responses, streams
   * `input` into the request observer it returns, and emits the responses. Cancelling the
   * subscription stops the input and cancels the call.
   */
  def liftByGrpcOperator[I, O](
      input: Observable[I],
      operator: StreamObserver[O] => StreamObserver[I]
  ): Observable[O] =
    Observable.create[O](OverflowStrategy.Unbounded) { output =>
      val requests = operator(monixSubscriberToGrpcObserver(output))
      val sending  = input.subscribe(grpcObserverToMonixSubscriber(requests, output.scheduler))
      Cancelable { () =>
        sending.cancel()
        requests.onError(Status.CANCELLED.asRuntimeException())
      }
    }

  /** A Subscriber on `scheduler` that forwards everything to the gRPC observer. */
  def grpcObserverToMonixSubscriber[T](observer: StreamObserver[T], scheduler: Scheduler): Subscriber[T] =
    Subscriber(
      new Observer[T] {
        def onNext(value: T): Future[Ack] = {
          observer.onNext(value)
          Continue
        }
        def onError(error: Throwable): Unit = observer.onError(error)
        def onComplete(): Unit              = observer.onCompleted()
      },
      scheduler
    )

  /**
   * A Subscriber whose received items form the Observable handed to `transformer`; what the
   * transformer makes of them goes to `subscriber`. Items that arrive before the transformer
   * subscribes are kept for it.
   */
  def unliftByTransformer[I, O](
      transformer: Observable[I] => Observable[O],
      subscriber: Subscriber[O]
  ): Subscriber[I] = {
    val received = ConcurrentSubject.replay[I](subscriber.scheduler)
    transformer(received).subscribe(subscriber)
    Subscriber(received, subscriber.scheduler)
  }

  /** Forwards the gRPC observer's calls to the Subscriber. */
  def monixSubscriberToGrpcObserver[T](subscriber: Subscriber[T]): StreamObserver[T] =
    new StreamObserver[T] {
      def onNext(value: T): Unit          = subscriber.onNext(value)
      def onError(error: Throwable): Unit = subscriber.onError(error)
      def onCompleted(): Unit             = subscriber.onComplete()
    }
}
