/*
 * Walks a list of interceptors by position. Each intercept call hands the request to the
 * interceptor at the current index, together with a new chain pointing one step further, and that
 * interceptor moves on by calling intercept on the chain it received.
 */
package app.network.chain;

import com.apollographql.apollo3.api.ApolloRequest;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Operation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RealInterceptorChain implements InterceptorChain {

    private final List<ApolloInterceptor> interceptors;
    private final int index;

    public RealInterceptorChain(List<? extends ApolloInterceptor> interceptors, int index) {
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        this.interceptors = (List<ApolloInterceptor>) interceptors;
        this.index = index;
    }

    public <D extends Operation.Data> kotlinx.coroutines.flow.Flow<ApolloResponse<D>> intercept(ApolloRequest<D> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Running past the end throws, so the last interceptor has to produce the response without
        // calling its chain. With three interceptors, a chain at index 3 fails here.
        if (index >= interceptors.size()) {
            throw new IllegalStateException("Check failed.");
        }
        ApolloInterceptor interceptor = interceptors.get(index);
        InterceptorChain next = new RealInterceptorChain(interceptors, index + 1);
        return interceptor.intercept(request, next);
    }
}
