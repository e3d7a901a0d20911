package taskjobs;

// Stand-in for a library-internal task body: produce() gives the task's result.
public interface TaskSource {
    Object produce() throws Exception;
}
