/*
 * Abstract base that only combines many component interfaces with AppContract, and declares no
 * members of its own.
 */
package unnamed;

public abstract class BaseAppComponent implements
  SettingsComponent, DocumentComponent, StorageComponent, CounterProvider, CacheComponent, TaskComponent, ComponentHolder2, NetworkComponent, ReceiverProvider, PowerComponent, SensorComponent, ParserComponent, ExportComponent, ImportComponent, UploadComponent, LoggingComponent, ViewComponent,
  AppContract {

}
