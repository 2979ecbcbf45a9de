/*
 * A battleship player that fires at the first playfield cell it has not fired at yet, and logs the
 * game's statistics when it ends. doFire reads board size and fired state through the stored
 * instance, so it relies on the constructor that takes one.
 */
import de.fenneno.aicompetition.PlayerInfo;
import de.fenneno.aicompetition.battleship.BattleShipEndResult;
import de.fenneno.aicompetition.battleship.BattleShipInstance;
import de.fenneno.aicompetition.battleship.BattleShipPlayer;
import de.fenneno.aicompetition.battleship.Position;

/**
 * example Bot: fires at the next cell it has not fired at yet, column by column
 */
public class SweepBot extends BattleShipPlayer {
    private BattleShipInstance inst;

    public SweepBot() {
        super();
    }

    public SweepBot(BattleShipInstance inst) {
        super(inst);
        this.inst = inst;
    }

    @Override
    public PlayerInfo getInfo() {
        return new PlayerInfo("SweepBot", "1.0", 30102016);
    }

    @Override
    public void init() {
        info("ready to sweep");
    }

    @Override
    public Position doFire() {
        int[] size = inst.getConfig().getSize();
        // Scans x on the outside and y on the inside, so on a 3-by-2 board with (0,0) and (0,1)
        // fired, it returns (1,0) next.
        for (int x = 0; x < size[0]; x++) {
            for (int y = 0; y < size[1]; y++) {
                if (!inst.getPlayfield().getCell(x, y).isFired()) {
                    return new Position(x, y);
                }
            }
        }
        // Reached only when every cell is already fired at; it falls back to a repeat shot at
        // (0,0).
        return new Position(0, 0);
    }

    @Override
    public void notifyResult(BattleShipEndResult result) {
        info("tries " + result.getTries() + ", repeat shots " + result.getHitFired() + ", water " + result.getHitWater()
                + ", ship hits " + result.getHitShip() + ", sunk ships " + result.getSunkShip());
    }
}
