package app.network.chain;

import com.apollographql.apollo3.api.c_2;
import com.apollographql.apollo3.api.d_2;
import com.apollographql.apollo3.api.j_2;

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

    public <D extends j_2.a_2> s5.a_2<d_2<D>> intercept(c_2<D> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Running past the last interceptor fails, so the final interceptor must answer the
        // request instead of calling the chain again.
        if (index >= interceptors.size()) {
            throw new IllegalStateException("Check failed.");
        }
        ApolloInterceptor interceptor = interceptors.get(index);
        // Each step gets a new chain one position further on; this instance never changes, so it
        // can be reused.
        InterceptorChain next = new RealInterceptorChain(interceptors, index + 1);
        return interceptor.intercept(request, next);
    }
}
