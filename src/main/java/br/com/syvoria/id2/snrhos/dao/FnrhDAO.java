/*
 * Finds Fnrh records through JPQL built at run time from optional guest filters: a general search,
 * records awaiting check-in and records awaiting check-out. Each public query method first
 * assembles the query text. It then binds parameters through a helper that repeats the same
 * emptiness tests, so every named parameter in the text gets a value and none is bound that the
 * text lacks. All methods share one static EntityManager created lazily by emInstancia, and every
 * query asks EclipseLink to refresh the entities it returns.
 */
package br.com.syvoria.id2.snrhos.dao;

import br.inf.id2.snrhos.SnrhosApp;
import br.inf.id2.snrhos.dominio.Fnrh;
import br.inf.id2.snrhos.views.SnrhosView;

import java.beans.Beans;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.persistence.Query;

import org.jdesktop.application.Application;
import org.jdesktop.application.ApplicationContext;
import org.jdesktop.application.ResourceMap;

public class FnrhDAO
{

	/**
	 * Shared by every FnrhDAO instance and created once on first use; HospedeDAO keeps its own
	 * separate instance and factory. Its queries refresh what they read, because check-in and
	 * check-out may be written through Util's EntityManager.
	 */
	private static EntityManager em;

	// Inicializando o entityManeger
	private static void emInstancia()
	{
		if (em == null)
		{
			// The persistence unit name is read from the SnrhosView resource map under the key
			// entityManager.persistenceUnit, and a new factory is created for it.
			ApplicationContext ctx = Application.getInstance(
				SnrhosApp.class).getContext();
			ResourceMap resourceMap = ctx.getResourceMap(SnrhosView.class);
			// At design time em stays null, so the null test runs again on the next call.
			em = (Beans.isDesignTime()) ? null : Persistence
				.createEntityManagerFactory(
					resourceMap
						.getString("entityManager.persistenceUnit"))
				.createEntityManager();
		}
	}

	public List<Fnrh> pesquisarFnrh(
		final String tipoIdentidade,
		final String numeroIdentidade, final String cpf)
	{
		List<Fnrh> fnrh;
		try
		{
			// The text is built before the EntityManager exists. With tipo "RG", an empty number
			// and cpf "123", it becomes "select f from Fnrh f  where f.hospede.identidadeTipo
			// =:identidadeTipo  and  f.hospede.cpf =:cpf ".
			String consulta = criarConsultaPesquisaFnrh(tipoIdentidade,
				numeroIdentidade, cpf);
			emInstancia();
			Query query = em.createQuery(consulta).setHint("eclipselink.refresh", "true");

			// Inserir parametros na consulta

			inserirParametrosPequisa(query, tipoIdentidade,
				numeroIdentidade, cpf);
			// Retornar a consulta
			fnrh = query.getResultList();
		}
		catch (final Exception e)
		{
			// Any failure, including a bad query, is printed and turned into null, so callers must
			// tell null (failure) apart from an empty list (no match).
			e.printStackTrace();
			fnrh = null;
		}
		return fnrh;
	}

	private void inserirParametrosPequisa(
		Query query, final String tipoIdentidade, final String numeroIdentidade,
		final String cpf)
	{
		// A type beginning with Selecione counts as no choice. An empty type does not start with
		// it and is still bound as a filter.
		if (tipoIdentidade != null && !tipoIdentidade.startsWith("Selecione"))
		{
			query.setParameter("identidadeTipo", tipoIdentidade);
		}
		if (numeroIdentidade != null && !numeroIdentidade.isEmpty())
		{
			query.setParameter("identidadeNumero", numeroIdentidade);
		}
		// A cpf with no digit at all, such as one holding only punctuation, is treated as absent.
		// When it has digits it is bound as typed, punctuation included.
		if (cpf != null && !cpf.isEmpty()
			&& !cpf.replaceAll("[^0-9]", "").isEmpty())
		{
			query.setParameter("cpf", cpf);
		}
	}

	public String criarConsultaPesquisaFnrh(
		final String tipoIdentidade,
		final String numeroIdentidade, final String cpf)
	{
		StringBuilder consulta = new StringBuilder();
		consulta.append("select f from Fnrh f ");
		// Clausula where
		adicionarClausulaWhere(consulta, tipoIdentidade,
			numeroIdentidade, cpf);
		// Tipo identidade
		if (tipoIdentidade != null && !tipoIdentidade.startsWith("Selecione"))
		{
			consulta.append(" f.hospede.identidadeTipo =:identidadeTipo ");
		}
		// Numero identidade
		if (numeroIdentidade != null && !numeroIdentidade.isEmpty())
		{
			// An and is needed only after an earlier condition. Here that can only be the type
			// condition, since the where clause always exists when this block runs.
			if (consulta.toString().contains("where") && tipoIdentidade != null
				&& !tipoIdentidade.startsWith("Selecione"))
			{
				consulta.append(" and ");
			}
			consulta.append(" f.hospede.identidadeNumero =:identidadeNumero ");

		}
		// CPF
		if (cpf != null && !cpf.isEmpty()
			&& !cpf.replaceAll("[^0-9]", "").isEmpty())
		{
			// Either earlier condition being present requires the joining and.
			if ((consulta.toString().contains("where")
				&& tipoIdentidade != null && !tipoIdentidade
					.startsWith("Selecione"))
				|| (numeroIdentidade != null && !numeroIdentidade.isEmpty()))
			{
				consulta.append(" and ");
			}
			consulta.append(" f.hospede.cpf =:cpf ");

		}
		return consulta.toString();
	}

	public void adicionarClausulaWhere(
		StringBuilder consulta, final String tipoIdentidade,
		final String numeroIdentidade, final String cpf)
	{
		// Uses the same three tests as the condition blocks, so where appears exactly when at
		// least one condition follows. With no filters the query returns every Fnrh.
		if ((tipoIdentidade != null && !tipoIdentidade.startsWith("Selecione"))
			|| (numeroIdentidade != null && !numeroIdentidade.isEmpty())
			|| (cpf != null && !cpf.isEmpty()
				&& !cpf.replaceAll("[^0-9]", "").isEmpty()))
		{
			consulta.append(" where");
		}
	}

	public List<Fnrh> listarCheckin(
		String nome, String numeroUh, final String tipoIdentidade,
		final String numeroIdentidade, final String cpf)
	{
		List<Fnrh> fnrh;
		{
			// Unlike pesquisarFnrh, nothing is caught here, so query errors reach the caller.
			emInstancia();
			String consulta = montarConsultaCheckin(nome, numeroUh,
				tipoIdentidade, numeroIdentidade, cpf);
			Query query = em.createQuery(consulta).setHint("eclipselink.refresh", "true");
			inserirParametrosListarChekinCheckout(query, nome,
				numeroUh, tipoIdentidade, numeroIdentidade, cpf);
			fnrh = query.getResultList();
		}
		return fnrh;
	}

	private void inserirParametrosListarChekinCheckout(
		Query query, String nome,
		String numeroUh, final String tipoIdentidade,
		final String numeroIdentidade, final String cpf)
	{
		if (nome != null && !nome.isEmpty())
		{
			// The upper-cased name wrapped in % and compared with upper(nomeCompleto) gives a
			// case-insensitive substring match; nome "ana" binds "%ANA%".
			query.setParameter("nomeCompleto", "%" + nome.toUpperCase()
				+ "%");
		}
		if (numeroUh != null && !numeroUh.isEmpty())
		{
			query.setParameter("numeroUh", numeroUh);
		}
		if (tipoIdentidade != null && !tipoIdentidade.startsWith("Selecione"))
		{
			query.setParameter("identidadeTipo", tipoIdentidade);
		}
		if (numeroIdentidade != null && !numeroIdentidade.isEmpty())
		{
			query.setParameter("identidadeNumero", numeroIdentidade);
		}
		if (cpf != null && !cpf.isEmpty()
			&& !cpf.replaceAll("[^0-9]", "").isEmpty())
		{

			query.setParameter("cpf", cpf);
		}
	}

	private String montarConsultaCheckin(
		String nome,
		String numeroUh, final String tipoIdentidade,
		final String numeroIdentidade, final String cpf)
	{
		StringBuilder consulta = new StringBuilder();
		// Records with neither entrada nor saida set are those not yet checked in. The fixed WHERE
		// lets every optional filter begin with and.
		consulta.append(
			"SELECT f FROM Fnrh f "
				+ "WHERE f.entrada is null  "
				+ "AND f.saida is null ");
		if (nome != null && !nome.isEmpty())
		{
			consulta.append("and upper(f.hospede.nomeCompleto) like :nomeCompleto ");
		}
		if (numeroUh != null && !numeroUh.isEmpty())
		{
			consulta.append("and f.numeroUh =:numeroUh ");
		}
		if (tipoIdentidade != null && !tipoIdentidade.startsWith("Selecione"))
		{
			consulta.append("and f.hospede.identidadeTipo =:identidadeTipo ");
		}
		if (numeroIdentidade != null && !numeroIdentidade.isEmpty())
		{
			consulta.append("and f.hospede.identidadeNumero =:identidadeNumero ");
		}
		if (cpf != null && !cpf.isEmpty()
			&& !cpf.replaceAll("[^0-9]", "").isEmpty())
		{
			consulta.append("and f.hospede.cpf =:cpf ");
		}
		consulta.append("ORDER BY f.hospede.nomeCompleto");
		return consulta.toString();
	}

	private String montarConsultaCheckout(
		String nome,
		String numeroUh, final String tipoIdentidade,
		final String numeroIdentidade, final String cpf)
	{
		StringBuilder consulta = new StringBuilder();
		// Records with entrada set and saida still null are guests checked in but not yet checked
		// out.
		consulta.append(
			"SELECT f FROM Fnrh f "
				+ "WHERE f.saida is null "
				+ "AND f.entrada is not null ");
		if (nome != null && !nome.isEmpty())
		{
			consulta.append("and upper(f.hospede.nomeCompleto) like :nomeCompleto ");
		}
		if (numeroUh != null && !numeroUh.isEmpty())
		{
			consulta.append("and f.numeroUh =:numeroUh ");
		}
		if (tipoIdentidade != null && !tipoIdentidade.startsWith("Selecione"))
		{
			consulta.append("and f.hospede.identidadeTipo =:identidadeTipo ");
		}
		if (numeroIdentidade != null && !numeroIdentidade.isEmpty())
		{
			consulta.append("and f.hospede.identidadeNumero =:identidadeNumero ");
		}
		if (cpf != null && !cpf.isEmpty()
			&& !cpf.replaceAll("[^0-9]", "").isEmpty())
		{
			consulta.append("and f.hospede.cpf =:cpf ");
		}
		consulta.append("ORDER BY f.hospede.nomeCompleto");
		return consulta.toString();
	}

	public List<Fnrh> listarCheckout(
		String nome, String numeroUh, final String tipoIdentidade,
		final String numeroIdentidade, final String cpf)
	{
		List<Fnrh> fnrh;
		{
			emInstancia();
			String consulta = montarConsultaCheckout(nome, numeroUh,
				tipoIdentidade, numeroIdentidade, cpf);
			Query query = em.createQuery(consulta).setHint("eclipselink.refresh", "true");
			// Both list methods share one binder because the check-in and check-out texts use the
			// same parameter names under the same tests.
			inserirParametrosListarChekinCheckout(query, nome,
				numeroUh, tipoIdentidade, numeroIdentidade, cpf);
			fnrh = query.getResultList();
		}
		return fnrh;
	}
}
