// Stand-in: stacktrace.Observer, the stack-trace trimming strategy of a library that is not served here, with the one member m_2 overrides.
package stacktrace;

public interface Observer {
    StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] stackTrace);
}
