// Stand-in for the maker's stark.common library (not served): the result of an API call.
package stark.common.base;

public interface ResultCallback<T> {
    void onResult(boolean success, String msg, T data);
}
