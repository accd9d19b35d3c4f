/*
 * A concrete job type named by JobList's className, with all behavior inherited from AbsJob.
 */
package com.pelmeren.masters.job;

public class Job extends AbsJob {
	public Job() {

	}
}
