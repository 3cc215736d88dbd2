package unnamed;

public final class ProcessImageResultFunction implements iaw {
    public final long imageId;
    public final AutoImportProcessor processor;

    public ProcessImageResultFunction(AutoImportProcessor autoImportProcessor, long j) {
        this.processor = autoImportProcessor;
        this.imageId = j;
    }

    @Override
    public final ict a(Object obj) {
        return this.processor.getImageResult(this.imageId);
    }
}
