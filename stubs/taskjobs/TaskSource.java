package taskjobs;

// Stand-in for a Play services tasks internal: the task body whose produce() result completes a
// tasks.TaskCallback (app/core/TaskRunnable.java kind 2).
public interface TaskSource {
    Object produce() throws Exception;
}
