package unnamed;

import android.app.job.JobParameters;

/** The job service a job runs in; onJobFinished tells it the job is done. */
public interface JobServiceDelegate {
    void onJobFinished(JobParameters params);
}
