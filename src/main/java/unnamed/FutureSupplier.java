package unnamed;

interface FutureSupplier {

  ListenableFuture get();
}
