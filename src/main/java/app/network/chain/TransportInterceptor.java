package app.network.chain;

import com.apollographql.apollo3.api.c_2;
import com.apollographql.apollo3.api.d_2;
import com.apollographql.apollo3.api.j_2;

import kotlin.jvm.internal.Intrinsics;

import p5.B_2;

public final class TransportInterceptor implements ApolloInterceptor {

    private final U0.a_2 networkTransport;
    private final U0.a_2 subscriptionNetworkTransport;
    private final B_2 dispatcher;

    public TransportInterceptor(U0.a_2 networkTransport, U0.a_2 subscriptionNetworkTransport, B_2 dispatcher) {
        Intrinsics.checkNotNullParameter(networkTransport, "networkTransport");
        Intrinsics.checkNotNullParameter(subscriptionNetworkTransport, "subscriptionNetworkTransport");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.networkTransport = networkTransport;
        this.subscriptionNetworkTransport = subscriptionNetworkTransport;
        this.dispatcher = dispatcher;
    }

    @Override
    public <D extends j_2.a_2> s5.a_2<d_2<D>> intercept(c_2<D> request, InterceptorChain chain) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(chain, "chain");
        // Only requests whose f() is an M0.j_2 are handled; any other request fails here.
        if (!(request.f() instanceof M0.j_2)) {
            throw new IllegalStateException("");
        }
        // The chain argument is never called, so this interceptor has to be the last one in the
        // list.
        return kotlinx.coroutines.flow.a_2.j(networkTransport.g(request), dispatcher);
    }
}
