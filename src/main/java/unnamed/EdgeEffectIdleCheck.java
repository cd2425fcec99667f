/*
 * A zero-argument callback bound to a ScrollHost that runs one of three actions chosen by kind:
 * clearing the host's shape target, reporting whether overscroll has come to rest, or returning
 * the host's current value. Since kind is final, each instance always performs the same action.
 */
package unnamed;

import kotlin.Unit;
import android.os.Build;
import android.widget.EdgeEffect;
import kotlin.jvm.internal.Lambda;

public final class EdgeEffectIdleCheck extends Lambda<Object> implements Action{
    public final byte kind;
    public final ScrollHost owner;

    public EdgeEffectIdleCheck(ScrollHost owner,byte kind){
        // Arity 0 is passed to the Lambda base to match the zero-argument invoke.
        super(0);
        this.kind=kind;
        this.owner=owner;
    }

	@Override
    public final Object invoke(){
        switch(this.kind){
            case 0:{
                // EmptyShape is applied only when a target is set; without one nothing happens and
                // Unit is still returned.
                ShapeTarget target=this.owner.shapeTarget;
                if(target!=null){
                    target.apply(EmptyShape.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 1:{
                OverscrollState edgeState=this.owner.overscroll;
                boolean overscrolling;
                // A running animation counts as overscrolling straight away, so no edge is read;
                // when there is no effect object the result is at rest.
                if(!edgeState.animation.isRunning()){
                    OverscrollEffect effect=edgeState.effect;
                    if(effect!=null){
                        EdgeEffects edges=effect.edges;
                        // stretch distance is only reported from API 31 on
                        EdgeEffect left=edges.left;
                        // Edges are checked left, top, right, bottom, and the first nonzero
                        // distance ends the chain; below API 31 every distance counts as 0, so
                        // there only the animation and the effect's presence decide.
                        if(left!=null&&(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S?EdgeEffectCompat31.distance(left):0.0F)!=0.0F){
                            overscrolling=true;
                        }else{
                            EdgeEffect top=edges.top;
                            if(top!=null&&(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S?EdgeEffectCompat31.distance(top):0.0F)!=0.0F){
                                overscrolling=true;
                            }else{
                                EdgeEffect right=edges.right;
                                if(right!=null&&(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S?EdgeEffectCompat31.distance(right):0.0F)!=0.0F){
                                    overscrolling=true;
                                }else{
                                    EdgeEffect bottom=edges.bottom;
                                    overscrolling=bottom!=null&&(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S?EdgeEffectCompat31.distance(bottom):0.0F)!=0.0F;
                                }
                            }
                        }
                    }else{
                        overscrolling=false;
                    }
                }else{
                    overscrolling=true;
                }
                // Returns true when at rest; e.g. with the animation stopped and all four
                // distances at 0.0 the result is true.
                return !overscrolling;
            }
            default:
    			// Any kind other than 0 or 1 returns owner.current unchanged.
    			return this.owner.current;
        }
    }
}
