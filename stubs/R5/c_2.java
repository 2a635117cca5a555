// Stand-in for Play services' TfLiteInitializationOptions under its minified name R5.c_2: whether the GPU and the TPU
// delegates are asked for.
package R5;

public final class c_2 {
    public final boolean gpuDelegateSupport;
    public final boolean tpuDelegateSupport;

    public c_2(boolean gpuDelegateSupport, boolean tpuDelegateSupport) {
        this.gpuDelegateSupport = gpuDelegateSupport;
        this.tpuDelegateSupport = tpuDelegateSupport;
    }
}
